#!/usr/bin/env python3
"""Dev-time helper (not needed by CI): compute the flat closure of Android (AAR-world)
dependencies from a few roots, reading POMs from ~/.m2 (downloading missing ones with mvn),
choosing one version per artifact (pins, else the highest requested, like Gradle), and typing
each artifact by its POM <packaging> (Gradle-made POMs often reference AARs without <type>aar).
Prints <dependency> entries with a *:* exclusion, to paste into pom.xml."""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'

def vkey(v):
    return [(1, int(p)) if p.isdigit() else (0, p) for p in re.split(r'[.-]', v)]

def pom_path(g, a, v):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs: return
    d = tempfile.mkdtemp()
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                   f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g, a, v in gavs)
    open(f'{d}/pom.xml', 'w').write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        f'<groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn', '-q', '-f', f'{d}/pom.xml', 'dependency:resolve'], capture_output=True, text=True)
    for g, a, v in gavs:
        if not os.path.exists(pom_path(g, a, v)):
            print(f'WARNING: no POM for {g}:{a}:{v}', file=sys.stderr)

def t(e, name):
    x = e.find(NS + name)
    return x.text.strip() if x is not None and x.text else None

_cache = {}
def model(g, a, v):
    """returns (packaging, props, managed, deps)"""
    key = (g, a, v)
    if key in _cache: return _cache[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p): fetch([key])
    if not os.path.exists(p):
        return ('missing', {}, {}, [])  # an old version asked on the way; the highest one is taken
    root = ET.parse(p).getroot()
    props, managed = {}, {}
    par = root.find(NS + 'parent')
    if par is not None:
        pg, pa, pv = t(par, 'groupId'), t(par, 'artifactId'), t(par, 'version')
        _, pprops, pman, _ = model(pg, pa, pv)
        props.update(pprops); managed.update(pman)
    props.update({'project.version': v, 'version': v, 'project.groupId': g, 'groupId': g, 'project.artifactId': a})
    pr = root.find(NS + 'properties')
    if pr is not None:
        for c in pr: props[c.tag.replace(NS, '')] = (c.text or '').strip()
    def interp(s):
        for _ in range(5):
            if s and '${' in s: s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dm = root.find(NS + 'dependencyManagement')
    if dm is not None:
        for d in dm.iter(NS + 'dependency'):
            managed[(interp(t(d, 'groupId')), interp(t(d, 'artifactId')))] = interp(t(d, 'version'))
    deps = []
    ds = root.find(NS + 'dependencies')
    if ds is not None:
        for d in ds.findall(NS + 'dependency'):
            dg, da = interp(t(d, 'groupId')), interp(t(d, 'artifactId'))
            dv = interp(t(d, 'version')) or managed.get((dg, da))
            scope = t(d, 'scope') or 'compile'
            if scope not in ('compile', 'runtime') or t(d, 'optional') == 'true': continue
            if dv is None:
                print(f'WARNING: no version for {dg}:{da} in {g}:{a}:{v}', file=sys.stderr); continue
            deps.append((dg, da, dv.strip('[]').split(',')[0]))
    res = (t(root, 'packaging') or 'jar', props, managed, deps)
    _cache[key] = res
    return res

ANDROID_GROUPS = ('androidx.', 'com.google.android.', 'com.google.firebase', 'com.bluelinelabs', 'com.braintreepayments',
                  'com.google.maps.android', 'com.airbnb.android', 'com.github.bumptech.glide', 'com.google.accompanist',
                  'com.jakewharton.timber', 'com.jakewharton.rxbinding2', 'com.github.pwittchen', 'com.facebook.android',
                  'com.scottyab', 'pl.charmas.android', 'com.jakewharton.threetenabp', 'com.android.installreferrer',
                  'com.cardinalcommerce')

EXCLUDE = set()  # g:a that no served version fits (config 'exclude')

def android_world(g, a):
    return g.startswith(ANDROID_GROUPS) or (g, a) == ('io.reactivex.rxjava2', 'rxandroid') \
        or (g == 'com.google.dagger' and (a.startswith('dagger-android') or a == 'dagger-lint-aar'))

def closure(roots, pins):
    chosen = {}
    while True:
        req = {}
        queue = list(roots); seen = set()
        while queue:
            g, a, v = queue.pop()
            v = pins.get((g, a)) or pins.get(g) or v
            req.setdefault((g, a), set()).add(v)
            cv = chosen.get((g, a), v)
            if (g, a, cv) in seen: continue
            seen.add((g, a, cv))
            if not android_world(g, a): continue
            deps = [d for d in model(g, a, cv)[3] if f'{d[0]}:{d[1]}' not in EXCLUDE]
            fetch([(dg, da, pins.get((dg, da)) or pins.get(dg) or dv) for dg, da, dv in deps if android_world(dg, da)])
            queue.extend(deps)
        # a Kotlin-multiplatform root (x) and its platform artifact (x-jvm / x-android) are one module:
        # take the highest version requested under either name for both
        merged = {}
        for (g, a), vs in req.items():
            base = re.sub(r'-(jvm|android)$', '', a)
            merged.setdefault((g, base), set()).update(vs)
        new = {}
        for (g, a), vs in req.items():
            base = re.sub(r'-(jvm|android)$', '', a)
            new[(g, a)] = max(merged[(g, base)], key=vkey)
        if new == chosen: return chosen
        chosen = new

if __name__ == '__main__':
    import json
    cfg = json.load(open(sys.argv[1]))
    EXCLUDE.update(cfg.get('exclude', []))
    pins = {}
    for k, v in cfg['pins'].items():
        pins[tuple(k.split(':')) if ':' in k else k] = v
    main = closure([tuple(r.split(':')) for r in cfg['main']], pins)
    test = closure([tuple(r.split(':')) for r in cfg['main'] + cfg['test']], pins)
    def emit(sel, scope):
        for (g, a), v in sorted(sel.items()):
            if not android_world(g, a):
                continue
            pk, _, _, deps = model(g, a, v)
            if any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, _ in deps):
                continue  # Kotlin-multiplatform root: a stub AAR; its -android artifact holds the code
            typ = '<type>aar</type>' if pk == 'aar' else ''
            sc = f'<scope>{scope}</scope>' if scope != 'compile' else ''
            print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}{sc}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    print('    <!-- android main -->'); emit(main, 'compile')
    print('    <!-- android test-only -->'); emit({k: v for k, v in test.items() if k not in main}, 'test')
    others = sorted(f'{g}:{a}:{v}' + ('' if (g, a) in main else '(test)') for (g, a), v in test.items() if not android_world(g, a))
    print('<!-- non-android jars referenced (resolved normally by Maven):', ' '.join(others), '-->')
    conflicts = [(k, v, main.get(k)) for k, v in test.items() if k in main and main[k] != v]
    if conflicts: print('<!-- test closure raised versions of:', conflicts, '-->')
