#!/usr/bin/env python3
"""Expands aapt2 <macro> resources (Material Components >= 1.7) in an unpacked AAR's res/ in place:
Debian's aapt2 2.19 does not know the 'macro' type. Each <macro name="m">V</macro> goes, and every
@macro/m reference becomes V (a macro may name another). Usage: expand-macros.py RES_DIR"""
import os, re, sys
res = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
macro = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
macros = {}
for p in files:
    macros.update(dict(macro.findall(open(p, encoding='utf-8').read())))
if macros:
    ref = re.compile(r'@macro/([A-Za-z0-9_.]+)')
    for _ in range(5):
        macros = {k: ref.sub(lambda m: macros[m.group(1)], v) for k, v in macros.items()}
    for p in files:
        s = open(p, encoding='utf-8').read()
        t = ref.sub(lambda m: macros[m.group(1)], macro.sub('', s))
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)
