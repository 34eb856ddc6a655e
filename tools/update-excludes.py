#!/usr/bin/env python3
"""Rewrites build-excludes.txt: the source files that don't compile yet, with the reason.

  python3 tools/update-excludes.py static   # from scratch: every file whose imports can't be resolved, and what needs it
  python3 tools/update-excludes.py errors LOG...   # add the files that a build log (javac/kotlinc errors) names, and what needs them
  python3 tools/update-excludes.py retry    # clear the list (then run `static` again to bring in what now compiles)

The class index of the libraries is read from 001_com/target/classes (AAR classes), the plain jars of the
Maven class path (001_com/target/classpath.txt) and android-all.
"""
import os
import re
import sys
import zipfile

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import trim_aggregators  # noqa: E402

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC_ROOTS = ['001_com/src/main/java']
EXCLUDES = os.path.join(ROOT, 'build-excludes.txt')
TARGET = os.path.join(ROOT, '001_com', 'target')
ANDROID_ALL = os.path.expanduser('~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/'
                                 'android-all-15-robolectric-14663667-2.jar')

DECL = re.compile(r'^(?:[ \t]*(?:@\w+(?:\([^)]*\))?\s*)*)(?:(?:public|private|protected|internal|abstract|final|open|'
                  r'data|sealed|enum|annotation|inline|value|static|fun|inner|expect|actual|strictfp)\s+)*'
                  r'(?:class|interface|object|@interface|enum|record|typealias)\s+([A-Za-z_$][\w$]*)', re.M)
TOPFUN = re.compile(r'^(?:(?:public|internal|inline|suspend|private|operator|infix|tailrec|@\w+(?:\([^)]*\))?)\s+)*'
                    r'(?:fun|val|var|const\s+val)(?:\s+|\s*(?=<))(?:<[^>]*>\s*)?(?:[\w.<>?,\s*]+\.)?([A-Za-z_]\w*)', re.M)
IMPORT = re.compile(r'^\s*import\s+(static\s+)?([\w.]+(?:\.\*)?)(?:\s+as\s+\w+)?\s*;?\s*$', re.M)
PACKAGE = re.compile(r'^\s*package\s+([\w.]+)', re.M)
JAVA_LANG_PKGS = ('java.', 'javax.', 'kotlin.', 'kotlinx.', 'org.w3c.', 'org.xml.', 'org.json.', 'org.xmlpull.',
                  'sun.', 'com.sun.', 'jdk.', 'org.intellij.', 'org.jetbrains.annotations')


def read(p):
    with open(p, encoding='utf-8', errors='replace') as f:
        return f.read()


def strip_comments(text):
    return re.sub(r'/\*.*?\*/|//[^\n]*', '', text, flags=re.S)


def sources():
    out = {}
    roots = [os.path.join(ROOT, r) for r in SRC_ROOTS]
    stubs = os.path.join(ROOT, 'stubs')
    if os.path.isdir(stubs):
        roots += [os.path.join(stubs, d) for d in os.listdir(stubs)]
    for root in roots:
        for dp, _, fs in os.walk(root):
            for f in fs:
                if f.endswith('.java') or f.endswith('.kt'):
                    p = os.path.join(dp, f)
                    out[os.path.relpath(p, ROOT)] = p
    return out


def library_index():
    classes, packages = set(), set()

    def add(name):
        if not name.endswith('.class') or name.startswith('META-INF'):
            return
        fq = name[:-6].replace('/', '.')
        pkg = fq.rsplit('.', 1)[0] if '.' in fq else ''
        packages.add(pkg)
        parts = fq.split('$')
        classes.add(parts[0])
        for i in range(1, len(parts)):
            classes.add('.'.join([parts[0]] + parts[1:i + 1]))
    jars = [ANDROID_ALL]
    cp = os.path.join(TARGET, 'classpath.txt')
    if os.path.exists(cp):
        jars += [j for j in read(cp).strip().split(os.pathsep) if j.endswith('.jar')]
    for j in jars:
        try:
            with zipfile.ZipFile(j) as z:
                for n in z.namelist():
                    add(n)
        except (OSError, zipfile.BadZipFile):
            pass
    cls_dir = os.path.join(TARGET, 'classes')
    for f in os.listdir(cls_dir) if os.path.isdir(cls_dir) else []:
        if f.startswith('.aar-'):
            for n in read(os.path.join(cls_dir, f)).split('\n'):
                add(n)
    # generated R classes of the build
    gen = os.path.join(TARGET, 'src', '_gen')
    for dp, _, fs in os.walk(gen):
        for f in fs:
            if f == 'R.java':
                pkg = os.path.relpath(dp, gen).replace(os.sep, '.')
                classes.add(pkg + '.R')
    return classes, packages


def index(files):
    info = {}
    for rel, p in files.items():
        text = strip_comments(read(p))
        pkg = PACKAGE.search(text)
        pkg = pkg.group(1) if pkg else ''
        types = set(DECL.findall(text))
        tops = set()
        if p.endswith('.kt'):
            for m in TOPFUN.finditer(text):
                line_start = text.rfind('\n', 0, m.start()) + 1
                if m.start() == line_start:
                    tops.add(m.group(1))
            stem = os.path.basename(p)[:-3].split('.')[0]
            tops.add(stem + 'Kt')
        else:
            # top-level type = the one named like the file (nested ones count too, for imports of Outer.Inner)
            pass
        imports = [(bool(m.group(1)), m.group(2)) for m in IMPORT.finditer(text)]
        words = set(re.findall(r'\b[A-Z][\w]*\b', text))
        info[rel] = dict(pkg=pkg, types=types, tops=tops, imports=imports, words=words)
    return info


def compute(files, excluded, lib_classes, lib_packages, reasons):
    info = index(files)
    while True:
        declared = {}
        pkgs = set()
        for rel, i in info.items():
            if rel in excluded:
                continue
            pkgs.add(i['pkg'])
            for t in i['types'] | i['tops']:
                declared.setdefault(i['pkg'] + '.' + t, set()).add(rel)
        by_pkg_simple = {}
        for fq, rels in declared.items():
            pkg, simple = fq.rsplit('.', 1)
            by_pkg_simple.setdefault(pkg, {}).setdefault(simple, set()).update(rels)
        changed = False
        for rel, i in info.items():
            if rel in excluded or trim_aggregators.is_aggregator(os.path.basename(rel)):
                continue  # prepare.py trims the aggregators to what is in the build
            why = None
            for static, imp in i['imports']:
                if imp.endswith('.*'):
                    base = imp[:-2]
                    if base in pkgs or base in lib_packages or base in declared or base in lib_classes \
                            or base.startswith(JAVA_LANG_PKGS) or base.rsplit('.', 1)[0] in declared:
                        continue
                    why = f'import {imp}'
                    break
                if imp in declared or imp in lib_classes or imp.startswith(JAVA_LANG_PKGS):
                    continue
                head = imp.rsplit('.', 1)[0]
                last = imp.rsplit('.', 1)[-1]
                if head in declared or head in lib_classes:
                    continue  # a member or nested class of a known class
                if head in lib_packages or head.startswith(JAVA_LANG_PKGS):
                    continue  # a library's class, or its Kotlin top-level function or property
                if (static or rel.endswith('.kt')) and (head.rsplit('.', 1)[0] in declared):
                    continue
                why = f'import {imp}'
                break
            if why is None:
                # same-package classes that only excluded files declare
                same = by_pkg_simple.get(i['pkg'], {})
                lost = [w for w in i['words'] if w not in same and w in LOST.get(i['pkg'], set())
                        and not any(imp.endswith('.' + w) for _, imp in i['imports'])]
                if lost:
                    why = f'needs {i["pkg"]}.{lost[0]}'
            if why:
                excluded.add(rel)
                reasons[rel] = why
                for t in i['types'] | i['tops']:
                    LOST.setdefault(i['pkg'], set()).add(t)
                changed = True
        if not changed:
            return excluded


LOST = {}


def load():
    ex, reasons = set(), {}
    if os.path.exists(EXCLUDES):
        for line in open(EXCLUDES):
            if line.strip() and not line.startswith('#'):
                path, _, why = line.partition('#')
                ex.add(path.strip())
                reasons[path.strip()] = why.strip()
    return ex, reasons


def save(excluded, reasons):
    lines = ['# Source files the build leaves out for now (tools/prepare.py reads this): path  # reason']
    for rel in sorted(excluded):
        lines.append(f'{rel}  # {reasons.get(rel, "does not compile yet")}')
    with open(EXCLUDES, 'w') as f:
        f.write('\n'.join(lines) + '\n')
    print(f'{len(excluded)} files excluded')


ERROR = re.compile(r'(?:\[ERROR\]|^e:)\s+(?:file://)?(/[^\s:\[]+\.(?:java|kt))')


def main():
    mode = sys.argv[1]
    files = sources()
    lib_classes, lib_packages = library_index()
    excluded, reasons = load()
    excluded = {e for e in excluded if e in files}
    if mode == 'static':
        excluded, reasons = set(), {}
    elif mode == 'retry':
        save(set(), {})
        return
    elif mode == 'errors':
        # An aggregator with errors stays in while other files have errors too: its build copy is trimmed
        # again once they are left out, which often clears its own errors.
        hits = []
        for log in sys.argv[2:]:
            for line in open(log, errors='replace'):
                m = ERROR.search(line)
                if not m:
                    continue
                path = m.group(1)
                # target/src/<rel-in-root> → the original file
                tail = path.split('/target/src/', 1)[-1]
                for root in SRC_ROOTS + [os.path.join('stubs', d) for d in os.listdir(os.path.join(ROOT, 'stubs'))] \
                        if os.path.isdir(os.path.join(ROOT, 'stubs')) else SRC_ROOTS:
                    cand = os.path.join(root, tail)
                    if cand in files and cand not in excluded:
                        msg = line.split(tail, 1)[-1].strip(' :]')[:120]
                        hits.append((cand, 'compile error: ' + re.sub(r'\s+', ' ', msg), line))
                        break
        others = {c for c, _, _ in hits if not trim_aggregators.is_aggregator(os.path.basename(c))}
        if not others and hits:
            # Only an aggregator fails: leave out the first class each error line names (the one whose entry
            # fails; its build copy then drops that entry), never the aggregator itself, which would take every
            # injected class with it.
            by_class = {r[:-len(os.path.splitext(r)[1])].split('/java/', 1)[-1].replace('/', '.'): r for r in files}
            for cand, why, line in hits:
                named = [by_class[f] for f in re.findall(r'\b[a-z]\w*(?:\.\w+)+', line.split(']', 2)[-1])
                         if f in by_class and not trim_aggregators.is_aggregator(os.path.basename(by_class[f]))]
                if named and named[0] not in excluded:
                    others.add(named[0])
                    excluded.add(named[0])
                    reasons[named[0]] = 'its entry in ' + os.path.basename(cand) + ' ' + why
            if not others:
                sys.exit('only aggregators fail: ' + '; '.join(why for _, why, _ in hits))
        for cand, why, _ in hits:
            if cand not in excluded and cand in others:
                excluded.add(cand)
                reasons[cand] = why
    info_lost = index({r: files[r] for r in excluded})
    for rel, i in info_lost.items():
        for t in i['types'] | i['tops']:
            LOST.setdefault(i['pkg'], set()).add(t)
    excluded = compute(files, excluded, lib_classes, lib_packages, reasons)
    save(excluded, reasons)


if __name__ == '__main__':
    main()
