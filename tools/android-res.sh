#!/usr/bin/env bash
# Android resource + AAR step for a plain-Maven build (run by pom.xml in generate-sources).
#
#  1. unzips every AAR that maven-dependency-plugin copied to target/aar/{main,all}:
#     classes.jar and libs/*.jar go into target/classes (compile-scope AARs) or
#     target/test-classes (test-only AARs), so javac, kotlinc and surefire see them;
#  2. builds a tiny "framework-extra" resource package (package android, id 0x01) holding the
#     public attrs that Android 10's framework-res.apk lacks (android:lStar, ...) at the ids
#     android-all (SDK 35) gives them, and passes it to aapt2 as a second -I;
#  3. compiles app + AAR resources with Debian's aapt2 (package `aapt`), pins the ids of the
#     app's shipped R.java with --stable-ids, checks them, and writes a lean R.java for every
#     library package (its AAR R.txt, final ids) into target/generated-(test-)sources/android-r;
#  4. writes com/android/tools/test_config.properties so Robolectric (binary resources mode)
#     finds the resource APK, manifest, assets and R package.
#
# Usage: tools/android-res.sh BASEDIR TARGET_DIR ANDROID_ALL_JAR
# Optional env: ANDROID_MANIFEST, ANDROID_RES, ANDROID_ASSETS, ANDROID_FIXED_R, FRAMEWORK_RES
set -euo pipefail
export LC_ALL=C

BASEDIR=$(cd "${1:?basedir}" && pwd)
TARGET=${2:?target dir}
ANDROID_ALL=${3:?android-all jar}
mkdir -p "$TARGET"; TARGET=$(cd "$TARGET" && pwd)
cd "$BASEDIR"

MANIFEST=${ANDROID_MANIFEST:-src/main/AndroidManifest.xml}
RES=${ANDROID_RES:-src/main/res}
ASSETS=${ANDROID_ASSETS:-src/main/assets}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT2=${AAPT2:-aapt2}

for tool in "$AAPT2" unzip javap; do
  command -v "$tool" >/dev/null || { echo "android-res.sh: '$tool' not found (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }
[ -f "$ANDROID_ALL" ] || { echo "android-res.sh: $ANDROID_ALL missing" >&2; exit 1; }

PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
FIXED_R=${ANDROID_FIXED_R:-src/main/java/${PKG//.//}/R.java}

W=$TARGET/android            # work dir
GEN=$TARGET/generated-sources/android-r         # R classes of compile-scope library packages
GENT=$TARGET/generated-test-sources/android-r   # R classes of test-only library packages
CFG=$TARGET/generated-test-resources/android/com/android/tools
mkdir -p "$W/aar" "$W/flat" "$W/assets" "$TARGET/classes" "$TARGET/test-classes" "$CFG"

# ---------------------------------------------------------------- 1. AARs
# a changed AAR set (version bump) leaves stale classes behind: start those dirs afresh
(cd "$TARGET/aar" 2>/dev/null && ls main all 2>/dev/null) > "$W/aars.list.new" || true
if ! cmp -s "$W/aars.list.new" "$W/aars.list"; then
  rm -rf "$W/aar" "$W/flat" "$TARGET/classes" "$TARGET/test-classes"
  mkdir -p "$W/aar" "$W/flat" "$TARGET/classes" "$TARGET/test-classes"
fi
mv "$W/aars.list.new" "$W/aars.list"
declare -a LIBS=()        # unpacked AAR dirs, compile scope first
declare -A TESTONLY=()
for f in "$TARGET"/aar/all/*.aar; do
  [ -e "$f" ] || continue
  n=$(basename "$f" .aar)
  [ -e "$TARGET/aar/main/$n.aar" ] || TESTONLY[$n]=1
done
for f in "$TARGET"/aar/main/*.aar "$TARGET"/aar/all/*.aar; do
  [ -e "$f" ] || continue
  n=$(basename "$f" .aar)
  case " ${LIBS[*]-} " in *" $W/aar/$n "*) continue;; esac
  d=$W/aar/$n
  if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    [ -d "$d/res" ] && python3 "$BASEDIR/tools/expand-macros.py" "$d/res"
    dest=$TARGET/classes; [ -n "${TESTONLY[$n]-}" ] && dest=$TARGET/test-classes
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$dest"
    done
    touch "$d/.unpacked"
  fi
  LIBS+=("$d")
done
# Kotlin needs every META-INF/*.kotlin_module; two jars with the same one would overwrite each other.
dups=$(for d in "${LIBS[@]}"; do [ -f "$d/classes.jar" ] && unzip -Z1 "$d/classes.jar" | grep -E '^META-INF/(.*\.kotlin_module|services/.+)$'; done | sort | uniq -d || true)
[ -z "$dups" ] || echo "android-res.sh: WARNING: AAR classes.jar files clash on: $dups" >&2

# ---------------------------------------------------------------- 2. framework attrs newer than API 29
EXTRA=$W/framework-extra.apk
if [ ! -f "$EXTRA" ] || [ "$ANDROID_ALL" -nt "$EXTRA" ] || [ "$0" -nt "$EXTRA" ]; then
  X=$W/framework-extra; rm -rf "$X"; mkdir -p "$X/res/values"
  "$AAPT2" dump resources "$FRAMEWORK_RES" 2>/dev/null | sed -n 's/.*resource 0x01[0-9a-f]* \([a-z]*\)\/\([A-Za-z0-9_.]*\).*/\1 \2/p' | sort -u > "$X/have.txt"
  echo '<?xml version="1.0" encoding="utf-8"?><resources>' > "$X/res/values/extra.xml"
  : > "$X/missing.txt"
  for type in attr color dimen style; do   # public resources newer than framework-res, at android-all's ids
    javap -cp "$ANDROID_ALL" -constants "android.R\$$type" | sed -n "s/.*public static final int \([A-Za-z0-9_]*\) = \([0-9]*\);.*/$type \1 \2/p" \
      | while read -r t name id; do
          real=$name; [ "$t" = style ] && real=${name//_/.}
          grep -qxF "$t $real" "$X/have.txt" && continue
          echo "$t $real" >> "$X/missing.txt"
          case $t in
            attr) fmt=""; [ "$name" = lStar ] && fmt=' format="float"'; printf '  <attr name="%s"%s/>\n' "$name" "$fmt";;
            color) printf '  <color name="%s">#ff000000</color>\n' "$name";;
            dimen) printf '  <dimen name="%s">0dp</dimen>\n' "$name";;
            style) printf '  <style name="%s"/>\n' "$real";;
          esac
          printf '  <public type="%s" name="%s" id="0x%08x"/>\n' "$t" "$real" "$id"
        done >> "$X/res/values/extra.xml"
  done
  echo '</resources>' >> "$X/res/values/extra.xml"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$X/AndroidManifest.xml"
  "$AAPT2" compile --dir "$X/res" -o "$X/res.zip"
  "$AAPT2" link -o "$EXTRA" --manifest "$X/AndroidManifest.xml" "$X/res.zip"
  echo "android-res.sh: framework-extra.apk: $(wc -l < "$X/missing.txt") resources newer than framework-res"
fi

# ---------------------------------------------------------------- 3. resources
declare -a OVERLAYS=()
declare -a EXTRA_PKGS=()
for d in "${LIBS[@]}"; do
  n=$(basename "$d")
  if [ -d "$d/res" ]; then
    z=$W/flat/$n.zip
    [ -f "$z" ] && [ "$z" -nt "$d/.unpacked" ] || "$AAPT2" compile --dir "$d/res" -o "$z"
    OVERLAYS+=(-R "$z")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && EXTRA_PKGS+=("$p")
  fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$W/assets/"
done
[ -d "$ASSETS" ] && cp -r "$ASSETS/." "$W/assets/"
rm -f "$W/flat/app.zip"
"$AAPT2" compile --dir "$RES" -o "$W/flat/app.zip"
OVERLAYS+=(-R "$W/flat/app.zip")     # app last: it overrides library resources

# The manifest Robolectric gets (linked into the APK, whose binary manifest it parses, and as text).
# No library-manifest merging is done: a test manifest (default src/test/AndroidManifest.xml) may
# add what the tests need, e.g. the androidx.activity.ComponentActivity that createComposeRule() starts.
ROBO_MANIFEST=${ANDROID_TEST_MANIFEST:-src/test/AndroidManifest.xml}
[ -f "$ROBO_MANIFEST" ] || ROBO_MANIFEST=$MANIFEST

link() {  # link OUT_APK [extra aapt2 args...]
  local out=$1; shift
  "$AAPT2" link -o "$out" -I "$FRAMEWORK_RES" -I "$EXTRA" --manifest "$ROBO_MANIFEST" \
    --auto-add-overlay "${OVERLAYS[@]}" "$@"
}

# fixed ids: (type javaName id) from the shipped R.java
: > "$W/fixed.txt"
if [ -f "$FIXED_R" ]; then
  awk '
    /class[ \t]+[A-Za-z_]+/ { match($0, /class[ \t]+[A-Za-z_]+/); t = substr($0, RSTART, RLENGTH); sub(/class[ \t]+/, "", t) }
    t != "styleable" && /int[ \t]+[A-Za-z0-9_]+[ \t]*=[ \t]*(0x[0-9a-fA-F]+|[0-9]+)[ \t]*;/ {
      match($0, /int[ \t]+[A-Za-z0-9_]+/); n = substr($0, RSTART, RLENGTH); sub(/int[ \t]+/, "", n)
      if (match($0, /0x[0-9a-fA-F]+/)) print t, n, tolower(substr($0, RSTART, RLENGTH))
      else { match($0, /=[ \t]*[0-9]+/); v = substr($0, RSTART, RLENGTH); sub(/=[ \t]*/, "", v); printf "%s %s 0x%08x\n", t, n, v + 0 } }' "$FIXED_R" | sort > "$W/fixed.txt"
fi
if [ -s "$W/fixed.txt" ]; then
  # pass 1: learn the real resource names (R.java turns '.' into '_')
  link "$W/pass1.ap_" --emit-ids "$W/pass1-ids.txt"
  sed -n 's/^[^:]*:\([a-z-]*\)\/\([^ ]*\) = .*/\1 \2/p' "$W/pass1-ids.txt" \
    | awk '{ j = $2; gsub(/[.:-]/, "_", j); print $1, j, $2 }' | sort > "$W/names.txt"
  join -j1 -o 1.2,1.3,2.3 \
      <(awk '{print $1"/"$2, $1, $3}' "$W/fixed.txt" | sort) \
      <(awk '{print $1"/"$2, $1, $3}' "$W/names.txt" | sort) \
    | awk -v p="$PKG" '{ print p ":" $1 "/" $3 " = " $2 }' > "$W/stable-ids.txt"
  rm -f "$W/pass1.ap_"
else
  : > "$W/stable-ids.txt"
fi

rm -rf "$GEN.tmp" "$GENT.tmp"; mkdir -p "$GEN.tmp" "$GENT.tmp"
link "$W/resources.ap_" --stable-ids "$W/stable-ids.txt" --emit-ids "$W/ids.txt" -A "$W/assets" \
  --java "$GEN.tmp" --output-text-symbols "$W/R.txt"
[ -f "$FIXED_R" ] && rm -f "$GEN.tmp/${PKG//.//}/R.java"   # the app ships its own R.java
# one lean R class per library package, like AGP: the library's own symbols (its R.txt)
# with the values of the final table (aapt2's --extra-packages would copy all ~2000 symbols into each)
for d in "${LIBS[@]}"; do
  [ -s "$d/R.txt" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] || continue
  n=$(basename "$d"); g=$GEN.tmp; [ -n "${TESTONLY[$n]-}" ] && g=$GENT.tmp   # test-only AAR: R goes to test sources
  out=$g/${p//.//}/R.java
  mkdir -p "$(dirname "$out")"
  [ -f "$out" ] && cat "$out.txt" "$d/R.txt" | sort -u > "$out.txt.new" && mv "$out.txt.new" "$out.txt" || cp "$d/R.txt" "$out.txt"
  awk -v pkg="$p" '
    FNR == NR { if ($1 == "int") val[$2 " " $3] = $4; else { s = $0; sub(/^[^{]*/, "", s); arr[$3] = s }; next }
    $1 == "int[]" { if ($3 in arr) body[$2] = body[$2] "        public static final int[] " $3 " = " arr[$3] ";\n"; next }
    $1 == "int"   { if (($2 " " $3) in val) body[$2] = body[$2] "        public static final int " $3 " = " val[$2 " " $3] ";\n" }
    END {
      print "/* Generated by tools/android-res.sh from the AAR R.txt and the final resource table. */"
      print "package " pkg ";\n\npublic final class R {\n    private R() {}"
      n = 0; for (t in body) types[++n] = t
      for (i = 1; i <= n; i++) for (j = i + 1; j <= n; j++) if (types[j] < types[i]) { x = types[i]; types[i] = types[j]; types[j] = x }
      for (i = 1; i <= n; i++) printf "    public static final class %s {\n        private %s() {}\n%s    }\n", types[i], types[i], body[types[i]]
      print "}"
    }' "$W/R.txt" "$out.txt" > "$out"
done
find "$GEN.tmp" "$GENT.tmp" -name R.java.txt -delete
rm -rf "$GEN" "$GENT"; mv "$GEN.tmp" "$GEN"; mv "$GENT.tmp" "$GENT"

# check: every id of the shipped R.java must be the id in the resource table
if [ -s "$W/fixed.txt" ]; then
  bad=$(join -j1 -o 1.2,2.2 \
          <(awk '{print $1"/"$2, $3}' "$W/fixed.txt" | sort) \
          <(awk '$1=="int" {print $2"/"$3, $4}' "$W/R.txt" | sort) | awk '$1 != $2' | awk "NR<=5")
  [ -z "$bad" ] || { echo "android-res.sh: fixed R.java ids not honoured: $bad" >&2; exit 1; }
  missing=$(join -v1 <(awk '{print $1"/"$2}' "$W/fixed.txt" | sort) <(awk '$1=="int" {print $2"/"$3}' "$W/R.txt" | sort) | awk "NR<=20" | tr '\n' ' ')
  echo "android-res.sh: pinned $(wc -l < "$W/stable-ids.txt") of $(wc -l < "$W/fixed.txt") ids from $FIXED_R${missing:+; not in resources: $missing}"
fi

cp "$ROBO_MANIFEST" "$W/AndroidManifest.xml"
cat > "$CFG/test_config.properties" <<EOF
android_resource_apk=$W/resources.ap_
android_merged_manifest=$W/AndroidManifest.xml
android_merged_assets=$W/assets
android_custom_package=$PKG
EOF
echo "android-res.sh: ${#LIBS[@]} AARs, R for ${#EXTRA_PKGS[@]} library packages, $W/resources.ap_"
