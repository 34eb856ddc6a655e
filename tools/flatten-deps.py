#!/usr/bin/env python3
"""Flattens the app's library list into explicit Maven dependencies, resolved the way Gradle resolves them.

Maven can't resolve Google's AAR libraries by itself (their POMs name AAR dependencies without a type, and
nearest-wins mixes versions), so this tool reads the POMs and writes the whole resolved set, each artifact
typed from its POM's packaging, between the markers in 001_com/pom.xml. Run it only when
tools/libraries.txt changes:  python3 tools/flatten-deps.py

libraries.txt: one `group:artifact:version[:test]` a line; `exclude group[:artifact]` drops a module
everywhere; `pin group:artifact:version` forces a version.
"""
import concurrent.futures
import os
import re
import subprocess
import sys
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = os.path.expanduser('~/.m2/repository')
POM = os.path.join(ROOT, '001_com', 'pom.xml')
BEGIN, END = '<!-- BEGIN flattened dependencies -->', '<!-- END flattened dependencies -->'


def pom_path(g, a, v):
    return os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.pom')


def fetch(coords):
    def get(c):
        subprocess.run(['mvn', '-q', '-B', 'dependency:get', f'-Dartifact={c[0]}:{c[1]}:{c[2]}:pom',
                        '-Dtransitive=false'], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    todo = [c for c in coords if not os.path.exists(pom_path(*c)) and c not in _missing]
    _missing.update(todo)
    with concurrent.futures.ThreadPoolExecutor(8) as ex:
        list(ex.map(get, todo))


def strip_ns(tree):
    for el in tree.iter():
        if isinstance(el.tag, str) and '}' in el.tag:
            el.tag = el.tag.split('}', 1)[1]
    return tree


def text(el, tag, default=None):
    f = el.find(tag) if el is not None else None
    return f.text.strip() if f is not None and f.text else default


_models = {}
_missing = set()


def model(g, a, v):
    """Effective model: (packaging, properties, dependencyManagement, dependencies, own constraints)."""
    key = (g, a, v)
    if key in _models:
        return _models[key]
    path = pom_path(g, a, v)
    if not os.path.exists(path):
        fetch([key])
    if not os.path.exists(path):
        _models[key] = None
        return None
    root = strip_ns(ET.parse(path)).getroot()
    props, dm, deps = {}, {}, []
    parent = root.find('parent')
    if parent is not None:
        pm = model(text(parent, 'groupId'), text(parent, 'artifactId'), text(parent, 'version'))
        if pm:
            props.update(pm[1])
            dm.update(pm[2])
            deps.extend(pm[3])
    props.update({'project.version': v, 'version': v, 'project.groupId': g, 'groupId': g,
                  'project.artifactId': a, 'pom.version': v,
                  'project.parent.version': text(parent, 'version', v),
                  'parent.version': text(parent, 'version', v)})
    for p in (root.find('properties') or []):
        if isinstance(p.tag, str) and p.text:
            props[p.tag] = p.text.strip()

    def sub(s):
        for _ in range(5):
            if s and '${' in s:
                s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s

    own = {}
    for d in root.findall('dependencyManagement/dependencies/dependency'):
        dg, da, dv = sub(text(d, 'groupId')), sub(text(d, 'artifactId')), sub(text(d, 'version'))
        if text(d, 'scope') == 'import':
            bm = model(dg, da, plain(dv))
            if bm:
                for k, val in bm[2].items():
                    dm.setdefault(k, val)
            continue
        dm[(dg, da)] = (dv, text(d, 'scope'))
        own[(dg, da)] = dv
    for d in root.findall('dependencies/dependency'):
        dg, da = sub(text(d, 'groupId')), sub(text(d, 'artifactId'))
        dv = sub(text(d, 'version'))
        scope = text(d, 'scope')
        if dv is None and (dg, da) in dm:
            dv = sub(dm[(dg, da)][0])
        if scope is None and (dg, da) in dm:
            scope = dm[(dg, da)][1]
        excl = {(text(e, 'groupId'), text(e, 'artifactId')) for e in d.findall('exclusions/exclusion')}
        deps.append((dg, da, dv, scope or 'compile', text(d, 'optional') == 'true', excl, text(d, 'classifier')))
    packaging = text(root, 'packaging', 'jar')
    _models[key] = (packaging, props, dm, deps, own)
    return _models[key]


def plain(v):
    if v is None:
        return None
    m = re.match(r'^[\[(]\s*([^,\])]*)\s*(,\s*([^\])]*))?[\])]$', v)
    if m:
        return m.group(1) or m.group(3)
    return v


def vkey(v):
    parts = re.split(r'[.\-]', v.lower())
    out = []
    ranks = {'alpha': 1, 'a': 1, 'beta': 2, 'b': 2, 'milestone': 3, 'm': 3, 'rc': 4, 'cr': 4, 'snapshot': 5,
             '': 6, 'ga': 6, 'final': 6, 'release': 6, 'android': 6, 'jre': 6, 'sp': 7}
    for p in parts:
        m = re.match(r'^(\d+)(.*)$', p)
        if m:
            out.append((2, int(m.group(1)), 0))
            if m.group(2):
                q = re.match(r'([a-z]*)(\d*)', m.group(2))
                out.append((1, ranks.get(q.group(1), 6), int(q.group(2) or 0)))
        else:
            q = re.match(r'([a-z]*)(\d*)', p)
            out.append((1, ranks.get(q.group(1), 6), int(q.group(2) or 0)))
    while out and out[-1] == (2, 0, 0):
        out.pop()
    return out + [(1, 6, 0)]


def main():
    roots, excluded, pins = [], set(), {}
    for line in open(os.path.join(ROOT, 'tools', 'libraries.txt')):
        line = line.split('#', 1)[0].strip()
        if not line:
            continue
        if line.startswith('exclude '):
            excluded.add(tuple(line.split()[1].split(':')))
        elif line.startswith('pin '):
            g, a, v = line.split()[1].split(':')
            pins[(g, a)] = v
        else:
            c = line.split(':')
            roots.append((c[0], c[1], c[2], c[3] if len(c) > 3 else 'compile'))
    fetch([r[:3] for r in roots])

    def is_excluded(g, a, excl):
        return (g,) in excluded or (g, a) in excluded or (g, a) in excl or (g, '*') in excl or ('*', '*') in excl

    selected = {}
    while True:
        requested, scopes, constraints = {}, {}, {}
        seen = set()
        stack = [(g, a, v, s, frozenset()) for g, a, v, s in roots]
        for g, a, v, s, _ in stack:
            requested.setdefault((g, a), set()).add(v)
        while stack:
            g, a, v, s, excl = stack.pop()
            v = pins.get((g, a)) or selected.get((g, a)) or max(requested[(g, a)], key=vkey)
            if (g, a, v, s, excl) in seen:
                continue
            seen.add((g, a, v, s, excl))
            scopes[(g, a)] = 'compile' if s == 'compile' or scopes.get((g, a)) == 'compile' else s
            m = model(g, a, v)
            if not m:
                print(f'missing pom {g}:{a}:{v}', file=sys.stderr)
                continue
            for k, cv in m[4].items():
                if cv and plain(cv):
                    constraints.setdefault(k, set()).add(plain(cv))
            fetch([(dg, da, pins.get((dg, da)) or selected.get((dg, da)) or max(
                       requested.get((dg, da), set()) | {plain(dv)}, key=vkey))
                   for dg, da, dv, dscope, opt, dexcl, cls in m[3]
                   if dv and not opt and dscope in ('compile', 'runtime') and not cls
                   and not is_excluded(dg, da, excl)])
            for dg, da, dv, dscope, opt, dexcl, cls in m[3]:
                if opt or dscope not in ('compile', 'runtime') or cls or not dv:
                    continue
                if is_excluded(dg, da, excl):
                    continue
                requested.setdefault((dg, da), set()).add(plain(dv))
                stack.append((dg, da, plain(dv), s, excl | frozenset(dexcl)))
        new = {}
        for k, vs in requested.items():
            vs = set(vs) | constraints.get(k, set())
            new[k] = pins.get(k) or max(vs, key=vkey)
        if new == selected:
            break
        selected = new

    lines = []
    for (g, a), v in sorted(selected.items()):
        m = model(g, a, v)
        if not m or m[0] == 'pom':
            continue
        typ = 'aar' if m[0] == 'aar' else 'jar'
        scope = scopes.get((g, a), 'compile')
        scope = 'test' if scope == 'test' else None
        x = ['      <dependency>', f'        <groupId>{g}</groupId>', f'        <artifactId>{a}</artifactId>',
             f'        <version>{v}</version>']
        if typ == 'aar':
            x.append('        <type>aar</type>')
        if scope:
            x.append(f'        <scope>{scope}</scope>')
        x.append('        <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                     '</exclusion></exclusions>')
        x.append('      </dependency>')
        lines.extend(x)
    src = open(POM).read()
    start, end = src.index(BEGIN) + len(BEGIN), src.index(END)
    src = src[:start] + '\n' + '\n'.join(lines) + '\n      ' + src[end:]
    open(POM, 'w').write(src)
    print(f'{len(lines) and sum(1 for l in lines if l.strip() == "<dependency>")} dependencies written')


if __name__ == "__main__":
    main()
