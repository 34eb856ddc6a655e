#!/usr/bin/env python3
"""Build step of 001_com (run by Maven in generate-sources): lays out what javac, kotlinc and Robolectric read.

1. Sources: every .java/.kt under 001_com/src/main/java and stubs/ except those in build-excludes.txt,
   copied to target/src; the generated aggregator classes trimmed to what is in the build (trim_aggregators.py).
2. AARs (copied by maven-dependency-plugin to target/aars and target/aars-test): classes.jar and libs/*.jar
   extracted into target/classes (test AARs into target/test-classes); res/ kept for aapt.
3. Resources: aapt 1 makes target/resources.ap_ from the app's res and the AARs' res (rewritten copies that
   aapt 1 can read, and a shim for the framework resources newer than API 29), with the ids of the R classes
   that the sources hold pinned; R classes are written for the app package, for the other app packages that
   the code imports, and for each library.
4. Robolectric's test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import trim_aggregators  # noqa: E402

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.path.dirname(__file__), '..', '001_com'))
ROOT = os.path.dirname(BASE)
TARGET = os.path.join(BASE, 'target')
SRC = os.path.join(BASE, 'src', 'main', 'java')
RES = os.path.join(BASE, 'src', 'main', 'res')
ASSETS = os.path.join(BASE, 'src', 'main', 'assets')
MANIFEST = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
OUT_SRC = os.path.join(TARGET, 'src')
AAPT_DIR = os.path.join(TARGET, 'aapt')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.bm.android.thermometer'
ANDROID_ALL = os.path.join(os.path.expanduser('~'), '.m2', 'repository', 'org', 'robolectric', 'android-all',
                           '15-robolectric-14663667-2', 'android-all-15-robolectric-14663667-2.jar')
# aapt2 type ids of the R classes that the sources hold; the other types get free ids after them: aapt 1
# needs attr to be the first type, so 0x01-0x03 stay empty.
TYPE_IDS = {'attr': 0x04, 'color': 0x06, 'drawable': 0x08, 'id': 0x0a, 'layout': 0x0d, 'string': 0x13,
            'style': 0x14, 'bool': 0x05, 'dimen': 0x07, 'font': 0x09, 'integer': 0x0b, 'interpolator': 0x0c,
            'menu': 0x0e, 'mipmap': 0x0f, 'plurals': 0x10, 'raw': 0x11, 'xml': 0x12, 'anim': 0x15,
            'animator': 0x16, 'array': 0x17, 'transition': 0x18, 'fraction': 0x19}


def log(*a):
    print('[prepare]', *a, flush=True)


def read(path):
    with open(path, encoding='utf-8', errors='replace') as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if os.path.exists(path) and read(path) == text:
        return
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


# 1. Sources ------------------------------------------------------------------------------------------------

def excludes():
    path = os.path.join(ROOT, 'build-excludes.txt')
    out = set()
    if os.path.exists(path):
        for line in open(path):
            line = line.split('#', 1)[0].strip()
            if line:
                out.add(line)
    return out


def source_roots():
    roots = [SRC]
    stubs = os.path.join(ROOT, 'stubs')
    if os.path.isdir(stubs):
        roots += [os.path.join(stubs, d) for d in sorted(os.listdir(stubs)) if os.path.isdir(os.path.join(stubs, d))]
    return roots


ALL_SOURCES = {}  # every source file, left out or not: the R classes cover what any of them names


def copy_sources():
    skip = excludes()
    wanted = {}
    for root in source_roots():
        for dirpath, _, files in os.walk(root):
            for name in files:
                if not (name.endswith('.java') or name.endswith('.kt')):
                    continue
                path = os.path.join(dirpath, name)
                rel_root = os.path.relpath(path, ROOT)
                ALL_SOURCES[rel_root] = path
                if rel_root in skip:
                    continue
                wanted[os.path.relpath(path, root)] = path
    keep = set()
    trimming = None
    for rel, path in sorted(wanted.items()):
        dest = os.path.join(OUT_SRC, rel)
        keep.add(dest)
        if trim_aggregators.is_aggregator(os.path.basename(path)):
            if trimming is None:
                trimming = aggregator_context(skip)
            text = read(path)
            package = re.search(r'^\s*package\s+([\w.]+)', text, re.M).group(1)
            trimmed = trim_aggregators.trim(text, trimming[0], package, trimming[1])
            if not os.path.exists(dest) or read(dest) != trimmed:
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                write(dest, trimmed)
            continue
        if os.path.exists(dest) and os.path.getmtime(dest) >= os.path.getmtime(path) \
                and os.path.getsize(dest) == os.path.getsize(path):
            continue
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        shutil.copyfile(path, dest)
    for dirpath, _, files in os.walk(OUT_SRC):
        for name in files:
            p = os.path.join(dirpath, name)
            if p not in keep and not p.startswith(os.path.join(OUT_SRC, '_gen')):
                os.remove(p)
    log(f'{len(wanted)} source files ({len(skip)} excluded)')
    return wanted


def aggregator_context(skip):
    """(classes only left-out files declare, test whether an import is in the build) for trim_aggregators."""
    import importlib.util
    spec = importlib.util.spec_from_file_location('update_excludes', os.path.join(ROOT, 'tools', 'update-excludes.py'))
    update_excludes = importlib.util.module_from_spec(spec)
    spec.loader.exec_module(update_excludes)
    lib_classes, _ = update_excludes.library_index()
    skip = {rel for rel in skip if not trim_aggregators.is_aggregator(os.path.basename(rel))}
    dead, declared = trim_aggregators.dead_classes(ALL_SOURCES, skip, read)

    def alive(fq):
        parts = fq.split('.')
        return fq.startswith(('java.', 'javax.', 'kotlin.')) or any(
            '.'.join(parts[:k]) in declared or '.'.join(parts[:k]) in lib_classes for k in range(2, len(parts) + 1))
    return dead, alive


# 2. AARs ---------------------------------------------------------------------------------------------------

def aars(folder):
    out = []
    for dirpath, _, files in os.walk(os.path.join(TARGET, folder)):
        out += [os.path.join(dirpath, f) for f in files if f.endswith('.aar')]
    return sorted(out)


# What Gradle's jetifier does for the libraries still built on the support library (ARouter): their class
# references are rewritten to the AndroidX classes of the same name.
JETIFIED = {'android/support/v4/app/ActivityCompat': 'androidx/core/app/ActivityCompat',
            'android/support/v4/app/ActivityOptionsCompat': 'androidx/core/app/ActivityOptionsCompat',
            'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment'}
JETIFY = re.compile('(' + '|'.join(re.escape(k) for k in JETIFIED) + ')(?=[;$]|$)')


def jetify(data):
    """The class file with the JETIFIED names replaced in its constant pool's UTF8 entries."""
    out, i = [data[:10]], 10
    count = int.from_bytes(data[8:10], 'big')
    k = 1
    while k < count:
        tag = data[i]
        if tag == 1:
            n = int.from_bytes(data[i + 1:i + 3], 'big')
            text = JETIFY.sub(lambda m: JETIFIED[m.group(1)], data[i + 3:i + 3 + n].decode('utf-8', 'surrogatepass'))
            raw = text.encode('utf-8', 'surrogatepass')
            out.append(bytes([1]) + len(raw).to_bytes(2, 'big') + raw)
            i += 3 + n
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4,
                    19: 2, 20: 2}[tag]
            out.append(data[i:i + 1 + size])
            i += 1 + size
            k += 1 if tag in (5, 6) else 0
        k += 1
    out.append(data[i:])
    return b''.join(out)


def extract_jar(jar_bytes_or_path, dest):
    out = []
    with zipfile.ZipFile(jar_bytes_or_path) as z:
        for info in z.infolist():
            n = info.filename
            if info.is_dir() or n == 'META-INF/MANIFEST.MF' or n.endswith('module-info.class') \
                    or n.startswith('META-INF/versions/'):
                continue
            if n.endswith('.class'):
                data = z.read(info)
                path = os.path.join(dest, n)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, 'wb') as f:
                    f.write(jetify(data) if any(k.encode() in data for k in JETIFIED) else data)
            else:
                z.extract(info, dest)
            out.append(n)
    return out


def remove_stale_classes(library_files):
    """The app's classes of an earlier build go: a class whose source is now excluded must not linger."""
    for dest, keep in library_files.items():
        root = os.path.join(TARGET, dest)
        for dirpath, _, files in os.walk(root):
            for f in files:
                rel = os.path.relpath(os.path.join(dirpath, f), root).replace(os.sep, '/')
                if rel not in keep and not f.startswith('.aar-') and not rel.startswith('com/android/tools/') \
                        and not rel.endswith('robolectric.properties'):
                    os.remove(os.path.join(dirpath, f))


def extract_aars():
    import io
    libs = []
    library_files = {'classes': set(), 'test-classes': set()}
    for folder, dest in (('aars', 'classes'), ('aars-test', 'test-classes')):
        for aar in aars(folder):
            name = os.path.basename(aar)[:-4]
            unpacked = os.path.join(TARGET, 'aar', name)
            stamp = os.path.join(unpacked, '.stamp')
            with zipfile.ZipFile(aar) as z:
                names = z.namelist()
                if not os.path.exists(stamp):
                    shutil.rmtree(unpacked, ignore_errors=True)
                    for n in names:
                        if n.startswith('res/') or n in ('R.txt', 'AndroidManifest.xml') or n.startswith('assets/'):
                            z.extract(n, unpacked)
                    write(stamp, '')
                marker = os.path.join(TARGET, dest, '.aar-' + name)
                if not os.path.exists(marker) or os.path.getsize(marker) == 0:
                    listed = []
                    for n in names:
                        if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                            listed += extract_jar(io.BytesIO(z.read(n)), os.path.join(TARGET, dest))
                    write(marker, '\n'.join(listed))
                library_files[dest].update(read(marker).split('\n'))
            if folder == 'aars':
                libs.append(unpacked)
    remove_stale_classes(library_files)
    log(f'{len(libs)} AARs')
    return libs


# 3. Resources ----------------------------------------------------------------------------------------------

def manifest_package(path):
    m = re.search(r'package\s*=\s*"([^"]+)"', read(path)) if os.path.exists(path) else None
    return m.group(1) if m else None


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ID_TAG2 = re.compile(r'<id\s+name="([^"]+)"\s*>\s*</id>')
ATTR_ANDROID = re.compile(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"|<attr\s+format="[^"]*"\s+(name="android:[^"]+")')
FRACTION_DIMEN = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+%p?)\s*</dimen>')
PLAIN_DIMEN = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+)\s*</dimen>')
IDREF = re.compile(r'@\+?id/([A-Za-z0-9_.]+)')


REWRITE = '2'  # the version of rewrite_res: a new one rewrites the AARs' res again


def rewrite_res(src, dest):
    """Copies one res/ folder into a form aapt 1 reads (see TOOLCHAIN facts)."""
    macros = {}
    files = []
    for dirpath, _, names in os.walk(src):
        for n in names:
            files.append(os.path.join(dirpath, n))
    for p in files:
        if p.endswith('.xml') and os.path.basename(os.path.dirname(p)).startswith('values'):
            for m in MACRO.finditer(read(p)):
                macros[m.group(1)] = m.group(2).strip()
    ids = set()
    for p in files:
        rel = os.path.relpath(p, src)
        out = os.path.join(dest, rel)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        if not p.endswith('.xml'):
            shutil.copyfile(p, out)
            continue
        text = read(p)
        if macros:
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        if os.path.basename(os.path.dirname(p)).startswith('values'):
            text = MACRO.sub('', text)
            text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
            text = ID_TAG2.sub(r'<item type="id" name="\1"/>', text)
            text = ATTR_ANDROID.sub(lambda m: m.group(1) or '<attr ' + m.group(2), text)
            text = PLAIN_DIMEN.sub(r'<item type="dimen" format="float" name="\1">\2</item>', text)
            text = FRACTION_DIMEN.sub(r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
        else:
            ids.update(m.group(1) for m in IDREF.finditer(text) if not m.group(0).startswith('@android'))
        with open(out, 'w', encoding='utf-8') as f:
            f.write(text)
    if ids:
        write(os.path.join(dest, 'values', 'zz_declared_ids.xml'),
              '<resources>\n' + ''.join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')


def framework_names():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], stdout=subprocess.PIPE, text=True).stdout
    return {(m.group(2), m.group(3).replace('.', '_')) for m in re.finditer(r'spec resource 0x(01[0-9a-f]{6}) android:(\w+)/(\S+?):', out)}


def android_r():
    """Public resources of android-all's android.R: {(type, name): id}."""
    out = {}
    with zipfile.ZipFile(ANDROID_ALL) as z:
        types = sorted({n[len('android/R$'):-6] for n in z.namelist()
                        if n.startswith('android/R$') and n.endswith('.class')})
    types = [t for t in types if t != 'styleable']
    res = subprocess.run(['javap', '-constants', '-cp', ANDROID_ALL] + [f'android.R${t}' for t in types],
                         stdout=subprocess.PIPE, text=True).stdout
    current = None
    for line in res.splitlines():
        m = re.match(r'public final class android\.R\$(\w+)', line.strip())
        if m:
            current = m.group(1)
            continue
        m = re.search(r'public static final int (\w+) = (-?\d+);', line)
        if m and current:
            out[(current, m.group(1))] = int(m.group(2)) & 0xffffffff
    return out


def framework_shim():
    """A second -I package named android with the public resources android-all has and framework-res lacks."""
    apk = os.path.join(AAPT_DIR, 'shim.apk')
    if os.path.exists(apk):
        return apk
    have = framework_names()
    missing = {k: v for k, v in android_r().items() if k not in have and (v >> 16) & 0xff != 0xb7}
    decl = {'attr': '<attr name="{n}"/>', 'color': '<color name="{n}">#ff000000</color>',
            'dimen': '<dimen name="{n}">0dp</dimen>', 'string': '<string name="{n}">""</string>',
            'style': '<style name="{n}"/>', 'id': '<item type="id" name="{n}"/>',
            'drawable': '<drawable name="{n}">#00000000</drawable>', 'integer': '<integer name="{n}">0</integer>',
            'bool': '<bool name="{n}">false</bool>'}
    shim = os.path.join(AAPT_DIR, 'shim')
    for _ in range(3):
        body, public = [], []
        for (t, n), i in sorted(missing.items(), key=lambda x: x[1]):
            if t not in decl:
                continue
            body.append('  ' + decl[t].format(n=n.replace('_', '.') if t == 'style' else n))
            public.append(f'  <public type="{t}" name="{n.replace("_", ".") if t == "style" else n}" id="0x{i:08x}"/>')
        shutil.rmtree(shim, ignore_errors=True)
        write(os.path.join(shim, 'res', 'values', 'values.xml'), '<resources>\n' + '\n'.join(body) + '\n</resources>\n')
        write(os.path.join(shim, 'res', 'values', 'public.xml'), '<resources>\n' + '\n'.join(public) + '\n</resources>\n')
        write(os.path.join(shim, 'AndroidManifest.xml'), '<manifest package="android"/>\n')
        p = subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(shim, 'AndroidManifest.xml'), '-S',
                            os.path.join(shim, 'res'), '-I', FRAMEWORK, '-F', apk],
                           stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
        if p.returncode == 0:
            break
        # names framework-res holds without making them public: leave them to framework-res
        clash = set(re.findall(r'public resource (\w+)/(\S+) for included|Attribute "(\S+)" has already', p.stdout))
        for t, n, a in clash:
            missing.pop((t, n.replace('.', '_')) if t else ('attr', a), None)
    else:
        sys.stderr.write(p.stdout[-5000:])
        raise SystemExit('[prepare] framework shim failed')
    log(f'framework shim: {len(body)} resources')
    return apk


def run(cmd):
    p = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout[-20000:])
        raise SystemExit(f'[prepare] failed: {" ".join(cmd[:3])} ...')
    return p.stdout


R_FIELD = re.compile(r'public\s+static\s+final\s+int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')


def given_r_classes():
    """R classes that the sources hold: {package: {(type, name): id}} (ids of the app's 0x7f table only)."""
    out = {}
    for root in source_roots():
        for dirpath, _, files in os.walk(root):
            for f in files:
                if re.fullmatch(r'R(\.\d+)?\.java', f):
                    text = read(os.path.join(dirpath, f))
                    pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M).group(1)
                    entries = out.setdefault(pkg, {})
                    parts = re.split(r'\bclass\s+(\w+)\s*\{', text)
                    for cls, body in zip(parts[1::2], parts[2::2]):
                        if cls in ('R', 'styleable'):
                            continue
                        for m in R_FIELD.finditer(body):
                            entries[(cls, m.group(1))] = int(m.group(2), 0)
    return out


def app_resource_names(res_dirs):
    """{(type, name as in R): name as declared}"""
    names = {}
    for res in res_dirs:
        if not os.path.isdir(res):
            continue
        for d in os.listdir(res):
            t = d.split('-')[0]
            path = os.path.join(res, d)
            for f in os.listdir(path):
                if t == 'values':
                    text = read(os.path.join(path, f))
                    for m in re.finditer(r'<(string-array|integer-array|string|color|dimen|style|bool|integer|attr|drawable|'
                                         r'array|plurals|fraction|declare-styleable|item)[\s>/]'
                                         r'([^>]*)>', text.replace('/>', ' />')):
                        tag, attrs = m.group(1), m.group(2)
                        nm = re.search(r'\bname="([^"]+)"', attrs)
                        if not nm or ':' in nm.group(1):
                            continue
                        if tag == 'item':
                            ty = re.search(r'\btype="([^"]+)"', attrs)
                            if not ty:
                                continue
                            tag = ty.group(1)
                        tag = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                        if tag == 'declare-styleable':
                            for a in re.finditer(r'<attr\s+name="([^":]+)"\s+format', text[m.end():text.find(
                                    '</declare-styleable>', m.end())]):
                                names[('attr', a.group(1))] = a.group(1)
                            continue
                        names[(tag, nm.group(1).replace('.', '_'))] = nm.group(1)
                    for m in re.finditer(r'@\+id/([A-Za-z0-9_]+)', text):
                        names[('id', m.group(1))] = m.group(1)
                else:
                    names[(t, f.split('.')[0])] = f.split('.')[0]
                    if f.endswith('.xml'):
                        for m in re.finditer(r'@\+id/([A-Za-z0-9_]+)', read(os.path.join(path, f))):
                            names[('id', m.group(1))] = m.group(1)
    return names


def public_xml(given, names):
    """Pins the given R ids; each type gets its type id through an entry-0 resource."""
    pinned, used = {}, set()
    for pkg, entries in given.items():
        for (t, n), i in entries.items():
            if (i >> 24) == 0x7f and (t, n) in names:
                pinned[(t, n)] = i
                used.add(i)
    types = sorted({t for t, _ in names if t in TYPE_IDS})
    for t in types:
        entry0 = (0x7f << 24) | (TYPE_IDS[t] << 16)
        if entry0 not in used:
            for (tt, n) in sorted(names):
                if tt == t and (tt, n) not in pinned:
                    pinned[(tt, n)] = entry0
                    used.add(entry0)
                    break
    lines = [f'  <public type="{t}" name="{names[(t, n)]}" id="0x{i:08x}"/>' for (t, n), i in sorted(pinned.items(),
                                                                                        key=lambda x: x[1])]
    return '<resources>\n' + '\n'.join(lines) + '\n</resources>\n'


def r_txt(path):
    """aapt's R.txt: {(type, name): (javatype, value)} in file order."""
    out = {}
    for line in open(path):
        m = re.match(r'(int(?:\[\])?) (\w+) (\w+) (.*)$', line.strip())
        if m:
            out[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return out


def r_java(package, entries):
    by_type = {}
    for (t, n), (jt, v) in entries.items():
        by_type.setdefault(t, []).append((n, jt, v))
    out = [f'package {package};', '', 'public final class R {']
    for t in sorted(by_type):
        out.append(f'  public static final class {t} {{')
        for n, jt, v in sorted(by_type[t]):
            v = v.strip()
            out.append(f'    public static final {jt} {n} = {"new int[] " + v if jt == "int[]" else v};')
        out.append('  }')
    out.append('}')
    return '\n'.join(out) + '\n'


R_USE = re.compile(r'(?<![\w.])R\s*\.\s*(\w+)\s*\.\s*(\w+)')
R_IMPORT = re.compile(r'^\s*import\s+([\w.]+)\.R(?:\s+as\s+(\w+))?\s*;?\s*$', re.M)


def r_names_by_package(sources):
    """For each package whose R the code names: the (type, name) pairs used through it."""
    needed = {}
    for path in sources.values():
        text = read(path)
        if 'R.' not in text:
            continue
        pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        pkg = pkg.group(1) if pkg else ''
        imported = [m.group(1) for m in R_IMPORT.finditer(text) if not m.group(2)]
        for m in R_IMPORT.finditer(text):
            if m.group(2):
                for u in re.finditer(r'(?<![\w.])' + m.group(2) + r'\.(\w+)\.(\w+)', text):
                    needed.setdefault(m.group(1), set()).add((u.group(1), u.group(2)))
        target = imported[0] if imported else pkg
        for u in R_USE.finditer(text):
            needed.setdefault(target, set()).add((u.group(1), u.group(2)))
        for u in re.finditer(r'\b((?:[a-z]\w*\.)+)R\.(\w+)\.(\w+)', text):
            needed.setdefault(u.group(1)[:-1], set()).add((u.group(2), u.group(3)))
    return needed


def resources(sources, libs):
    os.makedirs(AAPT_DIR, exist_ok=True)
    manifest = MANIFEST
    if not os.path.exists(manifest):
        manifest = os.path.join(AAPT_DIR, 'AndroidManifest.xml')
        write(manifest, f'<manifest xmlns:android="http://schemas.android.com/apk/res/android" '
                        f'package="{APP_PACKAGE}"/>\n')
    lib_res = []
    for lib in libs:
        res = os.path.join(lib, 'res')
        if os.path.isdir(res):
            dest = os.path.join(lib, 'res-aapt1')
            if not os.path.exists(os.path.join(lib, '.rewritten')) or read(os.path.join(lib, '.rewritten')) != REWRITE:
                shutil.rmtree(dest, ignore_errors=True)
                rewrite_res(res, dest)
                write(os.path.join(lib, '.rewritten'), REWRITE)
            lib_res.append(dest)
    app_res = []
    if os.path.isdir(RES):
        app_res.append(RES)
    ids_dir = os.path.join(AAPT_DIR, 'app-ids')
    if app_res:
        ids = set()
        for dirpath, _, files in os.walk(RES):
            if os.path.basename(dirpath).startswith('values'):
                continue
            for f in files:
                if f.endswith('.xml'):
                    ids.update(m.group(1) for m in IDREF.finditer(read(os.path.join(dirpath, f))))
        write(os.path.join(ids_dir, 'values', 'zz_declared_ids.xml'),
              '<resources>\n' + ''.join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')
    given = given_r_classes()
    names = app_resource_names(app_res + [ids_dir] + lib_res)
    public_dir = os.path.join(AAPT_DIR, 'public')
    write(os.path.join(public_dir, 'values', 'public.xml'), public_xml(given, names))
    gen = os.path.join(AAPT_DIR, 'gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-I', FRAMEWORK, '-I', framework_shim(), '-J', gen, '--output-text-symbols', AAPT_DIR,
           '-F', os.path.join(TARGET, 'resources.ap_'), '-S', public_dir]
    for r in app_res + [ids_dir] + lib_res:
        if os.path.isdir(r):
            cmd += ['-S', r]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    run(cmd)
    table = r_txt(os.path.join(AAPT_DIR, 'R.txt'))
    log(f'resource table: {len(table)} entries')
    out = os.path.join(OUT_SRC, '_gen')
    shutil.rmtree(out, ignore_errors=True)
    written = set(given)
    write(os.path.join(out, *APP_PACKAGE.split('.'), 'R.java'), r_java(APP_PACKAGE, table))
    written.add(APP_PACKAGE)
    for lib in libs:
        pkg = manifest_package(os.path.join(lib, 'AndroidManifest.xml'))
        rt = os.path.join(lib, 'R.txt')
        if not pkg or pkg in written or not os.path.exists(rt):
            continue
        entries = {k: table[k] for k in r_txt(rt) if k in table}
        write(os.path.join(out, *pkg.split('.'), 'R.java'), r_java(pkg, entries))
        written.add(pkg)
    own_packages = {re.search(r'^\s*package\s+([\w.]+)', read(p), re.M).group(1) for p in ALL_SOURCES.values()
                    if re.search(r'^\s*package\s+([\w.]+)', read(p), re.M)}
    for pkg, used in sorted(r_names_by_package(ALL_SOURCES).items()):
        if pkg in written or pkg.startswith('android') and pkg.split('.')[0] == 'android':
            continue
        if not any(o == pkg or o.startswith(pkg + '.') for o in own_packages) and not (pkg.startswith('com.bm.') or pkg.startswith('com.base.')):
            continue
        entries = {k: table[k] for k in used if k in table}
        styleables = {k for k in used if k[0] == 'styleable'}
        for (t, n), v in table.items():
            if t == 'styleable' and any(n == s or n.startswith(s + '_') for _, s in styleables):
                entries[(t, n)] = v
        write(os.path.join(out, *pkg.split('.'), 'R.java'), r_java(pkg, entries))
        written.add(pkg)
    props = (f'android_merged_manifest={manifest}\n'
             f'android_resource_apk={os.path.join(TARGET, "resources.ap_")}\n'
             f'android_custom_package={APP_PACKAGE}\n')
    write(os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools', 'test_config.properties'), props)
    log(f'R classes: {len(written) - len(given)} written')


def main():
    os.makedirs(TARGET, exist_ok=True)
    if len(sys.argv) > 2:
        write(os.path.join(TARGET, 'classpath.txt'), sys.argv[2])
    libs = extract_aars()
    sources = copy_sources()
    resources(sources, libs)


if __name__ == '__main__':
    main()
