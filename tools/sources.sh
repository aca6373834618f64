#!/usr/bin/env bash
# Lays out the source trees the compilers read (run by pom.xml in generate-sources):
#   TARGET/src/kotlin: every Kotlin file but those in README's "Not in the build yet" list, the stubs/
#                      stand-ins, and every Java file (kotlinc reads Java sources for their signatures only);
#   TARGET/src/java:   every Java file but those in that list (javac compiles these).
# The list is README.md's lines "- `path`" between the markers "BEGIN excluded" and "END excluded".
# Usage: tools/sources.sh BASEDIR TARGET_DIR
set -euo pipefail
BASEDIR=$(cd "${1:?basedir}" && pwd); TARGET=${2:?target dir}
cd "$BASEDIR"
mkdir -p "$TARGET"; TARGET=$(cd "$TARGET" && pwd)
sed -n '/BEGIN excluded/,/END excluded/s/^- `\([^`]*\)`.*/\1/p' README.md | sort -u > "$TARGET/excluded.txt"
for f in $(cat "$TARGET/excluded.txt"); do [ -f "$f" ] || { echo "sources.sh: listed file $f does not exist" >&2; exit 1; }; done
rm -rf "$TARGET/src"; mkdir -p "$TARGET/src/kotlin" "$TARGET/src/java"
{ find src/main/java -name '*.kt' -o -name '*.java'; find stubs -path stubs/backend -prune -o \( -name '*.kt' -o -name '*.java' \) -print 2>/dev/null; } | sort > "$TARGET/all-sources.txt"
n=0
while read -r f; do
  case "$f" in src/main/java/*) rel=${f#src/main/java/};; *) rel=${f#stubs/};; esac
  out=
  if grep -qxF "$f" "$TARGET/excluded.txt"; then
    case "$f" in *.java) out="$TARGET/src/kotlin/$rel";; esac
  else
    out="$TARGET/src/kotlin/$rel"; n=$((n + 1))
    case "$f" in *.java) mkdir -p "$(dirname "$TARGET/src/java/$rel")"; ln -s "$BASEDIR/$f" "$TARGET/src/java/$rel";; esac
  fi
  if [ -n "$out" ]; then mkdir -p "$(dirname "$out")"; ln -s "$BASEDIR/$f" "$out"; fi
done < "$TARGET/all-sources.txt"
echo "sources.sh: $n files in the build, $(wc -l < "$TARGET/excluded.txt") left out (README.md)"
