#!/usr/bin/env python3
"""Writes the app's resources (001_com/src/main/res) and AndroidManifest.xml from what the code uses.

Re-runnable: a file is (re)written only when it does not exist or when this tool wrote it (its output is
recorded in res/.generated, one path a line); files edited or written by hand are left alone. Values files
are written as res/values/gen_<type>.xml and skip names that hand-written values files already declare.

Sources read: every .java/.kt under 001_com/src/main/java (R uses through every app R package, imports,
aliases and FQNs), the given binding classes (*Binding, *BindingImpl, ButterKnife *_ViewBinding), findViewById
casts, styleable getters, format calls. The given R classes of 001_com are read too: their names get
resources, and names the code uses through them but they lack are added to them (femometer, skinres).
Library names (from /work/cp/aar-res-dirs.txt, when the build has run) are not declared again.

Usage: python3 tools/gen-resources.py [--no-manifest] [--no-r-update]
"""
import hashlib
import os
import re
import shutil
import struct
import sys
import zlib

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..'))
MAIN = os.path.join(ROOT, '001_com', 'src', 'main')
SRC = os.path.join(MAIN, 'java')
RES = os.path.join(MAIN, 'res')
MANIFEST = os.path.join(MAIN, 'AndroidManifest.xml')
LEDGER = os.path.join(ROOT, 'tools', 'gen-resources.files')
APP_PACKAGE = 'com.bm.android.thermometer'
AAR_RES_LIST = os.environ.get('AAR_RES_LIST', '/work/cp/aar-res-dirs.txt')
ANDROID_NS = 'xmlns:android="http://schemas.android.com/apk/res/android"'
APP_NS = 'xmlns:app="http://schemas.android.com/apk/res-auto"'

# R packages that belong to libraries (their names come from the libraries).
LIB_R_PREFIXES = ('android.', 'androidx.', 'com.google.android.material', 'com.permissionx.guolindev',
                  'com.paypal.', 'com.handmark.pulltorefresh.library', 'com.google.android.gms.',
                  'com.facebook.', 'com.scwang.', 'com.google.android.exoplayer')
LIB_R_EXACT = {'android'}


def read(path):
    with open(path, encoding='utf-8', errors='replace') as f:
        return f.read()


# ---------------------------------------------------------------------------------------------------------
# Ledger of written files

class Writer:
    """Writes a file only when it is absent or still holds what this tool last wrote there (the ledger keeps a
    hash per file), so files written or edited by hand are kept."""

    def __init__(self):
        self.ours = {}
        if os.path.exists(LEDGER):
            for line in open(LEDGER):
                parts = line.rstrip('\n').split('  ', 1)
                if len(parts) == 2:
                    self.ours[parts[1]] = parts[0]
        self.written = {}
        self.skipped = []

    @staticmethod
    def digest(data):
        return hashlib.sha1(data).hexdigest()

    def may_write(self, path):
        rel = os.path.relpath(path, MAIN)
        if not os.path.exists(path):
            return True
        if rel not in self.ours:
            return False
        with open(path, 'rb') as f:
            return self.digest(f.read()) == self.ours[rel]

    def write(self, path, data):
        rel = os.path.relpath(path, MAIN)
        if not self.may_write(path):
            self.skipped.append(rel)
            return False
        os.makedirs(os.path.dirname(path), exist_ok=True)
        new = data if isinstance(data, bytes) else data.encode('utf-8')
        old = None
        if os.path.exists(path):
            with open(path, 'rb') as f:
                old = f.read()
        if old != new:
            with open(path, 'wb') as f:
                f.write(new)
        self.written[rel] = self.digest(new)
        return True

    def finish(self):
        # files this tool wrote before, still unedited, that it no longer writes are stale: removed
        for rel in sorted(set(self.ours) - set(self.written)):
            p = os.path.join(MAIN, rel)
            if rel.startswith('res/') and os.path.exists(p):
                with open(p, 'rb') as f:
                    if self.digest(f.read()) == self.ours[rel]:
                        os.remove(p)
        os.makedirs(os.path.dirname(LEDGER), exist_ok=True)
        with open(LEDGER, 'w') as f:
            f.write(''.join('%s  %s\n' % (h_, rel) for rel, h_ in sorted(self.written.items())))


# ---------------------------------------------------------------------------------------------------------
# Sources

class Source:
    __slots__ = ('path', 'text', 'pkg', 'kt', 'imports', 'name')

    def __init__(self, path):
        self.path = path
        self.text = read(path)
        self.kt = path.endswith('.kt')
        m = re.search(r'^\s*package\s+([\w.]+)', self.text, re.M)
        self.pkg = m.group(1) if m else ''
        self.name = os.path.basename(path).rsplit('.', 1)[0]
        self.imports = {}
        for m in re.finditer(r'^\s*import\s+([\w.]+?)(?:\s+as\s+(\w+))?\s*;?\s*$', self.text, re.M):
            full = m.group(1)
            self.imports[m.group(2) or full.rsplit('.', 1)[-1]] = full


def load_sources():
    out = []
    for dirpath, _, files in os.walk(SRC):
        for f in files:
            if f.endswith('.java') or f.endswith('.kt'):
                out.append(Source(os.path.join(dirpath, f)))
    out.sort(key=lambda s: s.path)
    return out


def is_lib_r(pkg):
    return pkg in LIB_R_EXACT or pkg.startswith(LIB_R_PREFIXES)


R_TYPES = ('anim', 'animator', 'array', 'attr', 'bool', 'color', 'dimen', 'drawable', 'font', 'fraction', 'id',
           'integer', 'interpolator', 'layout', 'menu', 'mipmap', 'plurals', 'raw', 'string', 'style', 'styleable',
           'transition', 'xml')
TYPES_RE = '|'.join(R_TYPES)


def r_uses(src):
    """[(r_package, type, name, offset)] for one file."""
    text = src.text
    out = []
    if 'R.' not in text and ' as ' not in text:
        return out
    plain_r = None
    aliases = {}
    type_imports = {}
    for alias, full in src.imports.items():
        if full.endswith('.R') and alias == 'R':
            plain_r = full[:-2]
        elif full.endswith('.R'):
            aliases[alias] = full[:-2]
        m = re.match(r'([\w.]+)\.R\.(' + TYPES_RE + r')$', full)
        if m:
            type_imports[alias] = (m.group(1), m.group(2))
    target = plain_r or src.pkg
    # FQN uses
    fqn_spans = set()
    for m in re.finditer(r'\b((?:[a-z_]\w*\.)+)R\s*\.\s*(' + TYPES_RE + r')\s*\.\s*(\w+)', text):
        pkg = m.group(1)[:-1]
        out.append((pkg, m.group(2), m.group(3), m.start()))
        fqn_spans.add(m.start(2) - 2)
    for m in re.finditer(r'(?<![\w.])R\s*\.\s*(' + TYPES_RE + r')\s*\.\s*(\w+)', text):
        out.append((target, m.group(1), m.group(2), m.start()))
    for alias, pkg in aliases.items():
        for m in re.finditer(r'(?<![\w.])' + re.escape(alias) + r'\.(' + TYPES_RE + r')\.(\w+)', text):
            out.append((pkg, m.group(1), m.group(2), m.start()))
    for alias, (pkg, t) in type_imports.items():
        for m in re.finditer(r'(?<![\w.])' + re.escape(alias) + r'\.(\w+)\b(?!\s*\()', text):
            if m.group(1) in ('class', 'java', 'length'):
                continue
            out.append((pkg, t, m.group(1), m.start()))
    return out


# ---------------------------------------------------------------------------------------------------------
# Given R classes

R_FIELD = re.compile(r'public\s+static\s+final\s+int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|-?\d+)\s*;')
R_ARRAY = re.compile(r'public\s+static\s+final\s+int\[\]\s+(\w+)\s*=\s*(?:new\s+int\[\]\s*)?\{([^}]*)\}', re.S)


def given_r():
    """{package: {'entries': {(type, name): id}, 'styleables': {name: [attr ids]}, 'files': [...]}}"""
    out = {}
    for dirpath, _, files in os.walk(SRC):
        for f in files:
            if re.fullmatch(r'R(\.\d+)?\.java', f):
                p = os.path.join(dirpath, f)
                text = read(p)
                pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M).group(1)
                g = out.setdefault(pkg, {'entries': {}, 'styleables': {}, 'files': [], 'indexes': {}})
                g['files'].append(p)
                heads = list(re.finditer(r'\bclass\s+(\w+)\s*\{', text))
                for k, cls in enumerate(heads):
                    t = cls.group(1)
                    body = text[cls.end():heads[k + 1].start() if k + 1 < len(heads) else len(text)]
                    if t == 'R':
                        continue
                    if t == 'styleable':
                        for m in R_ARRAY.finditer(body):
                            g['styleables'][m.group(1)] = [int(x.strip(), 0) for x in m.group(2).split(',') if x.strip()]
                        for m in R_FIELD.finditer(body):
                            g['indexes'][m.group(1)] = int(m.group(2), 0)
                        continue
                    for m in R_FIELD.finditer(body):
                        g['entries'][(t, m.group(1))] = int(m.group(2), 0)
    return out


# ---------------------------------------------------------------------------------------------------------
# Library names

def library_names():
    names = set()
    if not os.path.exists(AAR_RES_LIST):
        return names, False
    dirs = read(AAR_RES_LIST).replace('-S ', ' ').split()
    for d in dirs:
        d = d.strip()
        if not os.path.isdir(d):
            continue
        rt = os.path.join(os.path.dirname(d), 'R.txt')
        if os.path.exists(rt):
            for line in open(rt):
                m = re.match(r'int(?:\[\])? (\w+) (\w+) ', line)
                if m:
                    names.add((m.group(1), m.group(2)))
        for sub in os.listdir(d):
            t = sub.split('-')[0]
            sp = os.path.join(d, sub)
            if t == 'values':
                for f in os.listdir(sp):
                    text = read(os.path.join(sp, f))
                    for m in re.finditer(r'<(string-array|integer-array|declare-styleable|string|color|dimen|style|bool|integer|attr|'
                                         r'array|plurals|item)\b([^>]*)>', text):
                        nm = re.search(r'\bname="([^"]+)"', m.group(2))
                        if not nm:
                            continue
                        tag = m.group(1)
                        if tag == 'item':
                            ty = re.search(r'\btype="([^"]+)"', m.group(2))
                            if not ty:
                                continue
                            tag = ty.group(1)
                        tag = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                        if tag == 'declare-styleable':
                            tag = 'styleable'
                        names.add((tag, nm.group(1).replace('.', '_')))
            else:
                for f in os.listdir(sp):
                    names.add((t, f.split('.')[0]))
                    if f.endswith('.xml'):
                        for m in re.finditer(r'@\+id/(\w+)', read(os.path.join(sp, f))):
                            names.add(('id', m.group(1)))
    return names, True


# ---------------------------------------------------------------------------------------------------------
# Helpers for names and views

def camel_to_snake(name):
    s = re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', name)
    s = re.sub(r'(?<=[A-Z])([A-Z][a-z])', r'_\1', s)
    return s.lower()


def norm(name):
    return name.replace('_', '').lower()


WIDGET_SHORT = {'android.view.View': 'View', 'android.view.ViewStub': 'ViewStub',
                'android.view.SurfaceView': 'SurfaceView', 'android.view.TextureView': 'TextureView'}
ABSTRACT_VIEWS = {'android.view.ViewGroup': 'FrameLayout', 'android.widget.CompoundButton': 'CheckBox',
                  'android.widget.AbsListView': 'ListView', 'android.widget.AdapterView': 'ListView',
                  'android.widget.AbsSeekBar': 'SeekBar', 'android.widget.AbsSpinner': 'Spinner',
                  'android.widget.Checkable': 'CheckBox', 'android.view.ViewParent': 'FrameLayout',
                  'android.widget.AbsoluteLayout': 'FrameLayout', 'androidx.constraintlayout.widget.ConstraintHelper':
                      'androidx.constraintlayout.widget.Barrier', 'android.view.ViewAnimator': 'ViewFlipper',
                  'android.widget.ViewAnimator': 'ViewFlipper'}
VIEWGROUP_HINTS = ('Layout', 'Group', 'ScrollView', 'ViewPager', 'RecyclerView', 'ListView', 'GridView', 'Pager',
                   'Container', 'Toolbar', 'CardView', 'Flipper', 'Switcher', 'Bar', 'Spinner', 'WebView')
ANDROID_WIDGETS = set('''TextView ImageView Button ImageButton EditText CheckBox RadioButton RadioGroup Switch
ToggleButton LinearLayout RelativeLayout FrameLayout ScrollView HorizontalScrollView ListView GridView ProgressBar
SeekBar RatingBar Spinner TableLayout TableRow ViewFlipper ViewSwitcher ImageSwitcher TextSwitcher Space
CheckedTextView AutoCompleteTextView MultiAutoCompleteTextView NumberPicker DatePicker TimePicker CalendarView
VideoView Chronometer TextClock ExpandableListView GridLayout Toolbar WebView QuickContactBadge ZoomButton
StackView AdapterViewFlipper SearchView TabHost TabWidget AnalogClock DigitalClock MediaController
ActionMenuView Gallery AbsoluteLayout ViewAnimator'''.split())


class Classes:
    """Simple-name index of the app's classes, for resolving view types."""

    def __init__(self, sources):
        self.by_fqn = {}
        self.by_simple = {}
        self.extends = {}
        for s in sources:
            fq = s.pkg + '.' + s.name if s.pkg else s.name
            self.by_fqn[fq] = s
            self.by_simple.setdefault(s.name, []).append(fq)
            m = re.search(r'\bclass\s+' + re.escape(s.name) + r'\b[^{]*?(?:extends|:)\s*([\w.]+)', s.text)
            if m:
                self.extends[fq] = m.group(1)

    def is_abstract(self, fq):
        s = self.by_fqn.get(fq)
        if not s:
            return False
        return bool(re.search(r'\b(abstract|sealed)\s+(?:open\s+)?class\s+' + re.escape(s.name) + r'\b', s.text) or
                    re.search(r'\binterface\s+' + re.escape(s.name) + r'\b', s.text))

    def resolve(self, simple, src):
        if not simple:
            return None
        simple = simple.strip().rstrip('?')
        simple = re.sub(r'<.*>', '', simple)
        if '.' in simple and simple[0].islower():
            return simple
        head = simple.split('.')[0]
        if src is not None and head in src.imports:
            return src.imports[head] + simple[len(head):]
        if src is not None and (src.pkg + '.' + simple) in self.by_fqn:
            return src.pkg + '.' + simple
        if simple in ANDROID_WIDGETS:
            return 'android.widget.' + simple
        if simple in ('View', 'ViewStub', 'SurfaceView', 'TextureView', 'ViewGroup'):
            return 'android.view.' + simple
        c = self.by_simple.get(simple)
        if c and len(c) == 1:
            return c[0]
        return None

    def concrete(self, fq):
        """A type that the inflater can make for a field/cast of type fq."""
        if fq is None:
            return 'View'
        if fq in ABSTRACT_VIEWS:
            fq = ABSTRACT_VIEWS[fq]
        if fq.startswith('android.widget.'):
            return fq[len('android.widget.'):]
        if fq in WIDGET_SHORT:
            return WIDGET_SHORT[fq]
        if '.' not in fq:
            return fq
        if self.is_abstract(fq):
            # a concrete subclass of the app's, if there is one
            simple = fq.rsplit('.', 1)[1]
            for sub, base in sorted(self.extends.items()):
                if base in (simple, fq) and not self.is_abstract(sub):
                    return sub
            return 'FrameLayout'
        return fq


def is_leaf(t):
    short = (t or 'LinearLayout').rsplit('.', 1)[-1]
    return short in ('View', 'Space', 'ViewStub', 'RecyclerView', 'ListView', 'GridView', 'SurfaceView', 'TextureView',
                     'WebView', 'ProgressBar', 'SeekBar') or \
        short.endswith(('TextView', 'ImageView', 'Button', 'EditText', 'CheckBox', 'Switch', 'Chart'))


def is_group(t):
    short = t.rsplit('.', 1)[-1]
    if short in ('TextView', 'ImageView', 'Button', 'EditText', 'View', 'ProgressBar', 'SeekBar', 'CheckBox',
                 'RadioButton', 'Switch', 'Space', 'ViewStub', 'ImageButton'):
        return False
    return short.endswith(('Layout', 'Group', 'ScrollView', 'ViewPager', 'RecyclerView', 'ListView', 'GridView',
                           'Container', 'CardView', 'Flipper', 'Switcher', 'ViewPager2', 'TableRow', 'Toolbar',
                           'ContainerView'))


# ---------------------------------------------------------------------------------------------------------
# Layout model

class Layout:
    def __init__(self, name):
        self.name = name
        self.root = None          # view type
        self.root_id = None
        self.root_tag = None
        self.merge = False
        self.views = {}           # key -> dict(type, id, tag, parent, include)
        self.order = []
        self.source = None        # 'databinding', 'viewbinding', 'code'
        self.guessed = []

    def add(self, key, **kw):
        if key in self.views:
            v = self.views[key]
            for k, val in kw.items():
                if val is not None and (v.get(k) is None or (k == 'type' and v[k] == 'View')):
                    v[k] = val
            return v
        v = {'type': None, 'id': None, 'tag': None, 'parent': None, 'include': None}
        v.update({k: val for k, val in kw.items() if val is not None})
        self.views[key] = v
        self.order.append(key)
        return v


def parse_view_binding(src, classes, layouts, binding_layout, id_names):
    text = src.text
    m = re.search(r'inflater\.inflate\(\s*R\.layout\.(\w+)\s*,\s*parent\s*(,\s*false)?\s*\)', text)
    if not m:
        return
    name = m.group(1)
    lay = layouts.setdefault(name, Layout(name))
    binding_layout[src.pkg + '.' + src.name] = name
    extra = lay.source == 'databinding'
    if extra:
        # a data-binding class names the same layout: its views stay, the ids only this class binds are added
        have = {v.get('id') for v in lay.views.values()} | {lay.root_id}
        sub = Layout(name)
        parse_view_binding_into(src, classes, sub, text, body_only=True, id_names=id_names, m=m)
        for k in sub.order:
            if sub.views[k].get('id') not in have:
                lay.add(k, **sub.views[k])
        return
    lay.source = 'viewbinding'
    parse_view_binding_into(src, classes, lay, text, body_only=False, id_names=id_names, m=m)


def parse_view_binding_into(src, classes, lay, text, body_only, id_names, m):
    if not m.group(2) and not body_only:
        lay.merge = True
    rm = re.search(r'private\s+final\s+([\w.]+)\s+rootView\s*;', text) or \
        re.search(r'return\s+new\s+\w+\(\s*\(\s*([\w.]+)\s*\)\s*rootView', text)
    if rm and not body_only:
        lay.root = classes.concrete(classes.resolve(rm.group(1), src))
    rid = re.search(r'([\w.]+)\s+(\w+)\s*=\s*\(\s*[\w.]+\s*\)\s*rootView\s*;', text)
    if rid and not body_only:
        cand = camel_to_snake(rid.group(2))
        lay.root_id = id_names.get(norm(rid.group(2)), cand)
    bm = re.search(r'\bbind\(\s*(?:@\w+\s+)?(?:final\s+)?View\s+rootView\s*\)', text)
    body = text[bm.start():] if bm else text
    found = []
    for vm in re.finditer(r'id\s*=\s*(?:[\w.]*?\bR\.id\.)(\w+)\s*;\s*(?:(?://[^\n]*|/\*.*?\*/)\s*)*([\w.<>]+)\s+(\w+)\s*=\s*'
                          r'(?:\(\s*[\w.<>]+\s*\)\s*)?(?:ViewBindings\.findChildViewById\(\s*rootView\s*,\s*id\s*\)|'
                          r'rootView\.findViewById\(\s*id\s*\))\s*;', body, re.S):
        found.append((vm.group(1), vm.group(2), vm.group(3)))
    for vm in re.finditer(r'(?:final\s+)?([\w.<>]+)\s+(\w+)\s*=\s*(?:\(\s*[\w.<>]+\s*\)\s*)?'
                          r'(?:ViewBindings\.findChildViewById\(\s*rootView\s*,|rootView\.findViewById\()\s*'
                          r'(?:[\w.]*?\bR\.id\.)(\w+)\s*\)\s*;', body):
        found.append((vm.group(3), vm.group(1), vm.group(2)))
    for vid, vtype, var in found:
        inc = re.search(r'([\w.]+)\s+\w+\s*=\s*([\w.]+)\.bind\(\s*' + re.escape(var) + r'\s*\)', body)
        if inc:
            lay.add(vid, id=vid, include=('binding', classes.resolve(inc.group(2), src) or inc.group(2)))
        else:
            lay.add(vid, id=vid, type=classes.concrete(classes.resolve(vtype, src)))


def parse_data_binding(src, impl, classes, layouts, binding_layout, id_names):
    text = src.text
    m = re.search(r'R\.layout\.(\w+)', text)
    if not m:
        return
    name = m.group(1)
    lay = layouts.setdefault(name, Layout(name))
    lay.source = 'databinding'
    binding_layout[src.pkg + '.' + src.name] = name
    lay.root_tag = 'layout/%s_0' % name
    fields = re.findall(r'public\s+final\s+([\w.<>]+)\s+(\w+)\s*;', text)
    ftypes = {f: t for t, f in fields}
    if impl is None:
        for t, f in fields:
            fq = classes.resolve(t, src)
            if t.endswith('Binding'):
                lay.add('f:' + f, id=id_names.get(norm(f), camel_to_snake(f)), include=('binding', fq or t))
            else:
                lay.add('f:' + f, id=id_names.get(norm(f), camel_to_snake(f)), type=classes.concrete(fq))
        lay.root = lay.root or 'LinearLayout'
        lay.guessed.append('no BindingImpl: root type and tags unknown')
        return
    itext = impl.text
    with_ids = {int(n): i for i, n in re.findall(r'sViewsWithIds\.put\(\s*R\.id\.(\w+)\s*,\s*(\d+)\s*\)', itext)}
    # super(...) call: field order
    sm = re.search(r'super\(\s*bindingComponent\s*,\s*root\s*,\s*\d+(.*?)\);', itext, re.S)
    slots = {}
    if sm:
        casts = re.findall(r'\(\s*([\w.]+)\s*\)\s*bindings\[(\d+)\]|(null)', sm.group(1))
        if len(casts) == len(fields):
            pairs = [(c, f) for c, (ft, f) in zip(casts, fields)]
        else:
            # the call and the fields disagree: pair by type, in order
            pairs, free = [], list(fields)
            for c in casts:
                simple = (c[0] or '').rsplit('.', 1)[-1]
                hit = next((x for x in free if x[0].rsplit('.', 1)[-1] == simple), None)
                if hit:
                    free.remove(hit)
                pairs.append((c, hit[1] if hit else None))
            lay.guessed.append('super() args and fields differ in %s' % impl.name)
        for (t, n, nul), f in pairs:
            if nul:
                continue
            slots[int(n)] = (t, f)
    for t, n in re.findall(r'this\.mboundView\d+\s*=\s*\(\s*([\w.]+)\s*\)\s*bindings\[(\d+)\]', itext):
        slots.setdefault(int(n), (t, None))
    includes = {}
    for im in re.finditer(r'sIncludes\.setIncludes\(\s*(\d+)\s*,\s*new String\[\]\s*\{([^}]*)\}\s*,\s*new int\[\]\s*'
                          r'\{([^}]*)\}\s*,\s*new int\[\]\s*\{([^}]*)\}', itext):
        parent = int(im.group(1))
        names = re.findall(r'"(\w+)"', im.group(2))
        idx = [int(x) for x in re.findall(r'\d+', im.group(3))]
        for nm, ix in zip(names, idx):
            includes[ix] = (nm, parent)
    for n in sorted(slots):
        t, f = slots[n]
        vid = with_ids.get(n)
        if vid is None and f:
            vid = id_names.get(norm(f), camel_to_snake(f))
        if n == 0:
            lay.root = classes.concrete(t)
            if f:
                lay.root_id = vid
            continue
        if n in includes:
            nm, parent = includes[n]
            lay.add(n, id=vid, include=('layout', nm), parent=parent or None)
            continue
        tag = None if n in with_ids else 'binding_%d' % n
        lay.add(n, id=vid, type=classes.concrete(t), tag=tag)
    for n, vid in with_ids.items():
        if n not in slots and n != 0:
            lay.add(n, id=vid, type='View')
            lay.guessed.append('view type of %s' % vid)
    if lay.root is None:
        lay.root = 'LinearLayout'
    # tags with a bound root are read from the root (layout/..._0); views placed flat under it
    for n, v in lay.views.items():
        if v.get('parent') is not None and v['parent'] in lay.views:
            pv = lay.views[v['parent']]
            if not is_group(pv['type'] or 'View'):
                v['parent'] = None


# ---------------------------------------------------------------------------------------------------------
# Text, colours, dimensions

UI_PREFIXES = {'btn', 'tv', 'txt', 'str', 'string', 'text', 'lbl', 'label', 'bt', 'button'}
COMMON_WORDS = None


def words_of(name):
    name = re.sub(r'^_+', '', name)
    parts = [p for p in re.split(r'_+', camel_to_snake(name) if not name.islower() else name) if p]
    return parts


VOWELS = set('aeiouy')


def looks_obfuscated(name):
    """Random-looking names (no words in them): every longer token is a vowel-less or letter/digit jumble."""
    toks = [t for t in re.split(r'_+', name) if len(t) >= 5]
    if not toks:
        return False
    return all(not re.search(r'[aeiouyAEIOUY]', t) or re.search(r'[a-zA-Z]\d[a-zA-Z]\d|\d[a-zA-Z]\d[a-zA-Z]', t)
               for t in toks)


def _unused_looks_obfuscated(name):
    parts = [p for p in re.split(r'[_\d]+', name) if p]
    if not parts:
        return False
    letters = ''.join(parts)
    if len(letters) < 5:
        return False
    bad = 0
    for p in parts:
        p2 = p.lower()
        if len(p2) <= 3:
            continue
        v = sum(1 for c in p2 if c in VOWELS)
        run = max(len(r) for r in re.split(r'[aeiouy]', p2))
        mixed = len(re.findall(r'[a-z][A-Z]', p)) >= 2 and len(p) <= 12 and not re.fullmatch(r'[A-Z]?[a-z]+(?:[A-Z][a-z]+)*', p)
        if v == 0 or run >= 5 or v / len(p2) < 0.15 or mixed:
            bad += 1
    return bad > 0 and bad >= len([p for p in parts if len(p) > 3]) / 2


def is_divider(name):
    # a text view the code uses as a divider (it only shows or hides it): a 1dp rule with no words
    return bool(re.search(r'(^|_)divider\d*$', name or ''))


def text_for(name):
    parts = words_of(name)
    while len(parts) > 1 and parts[0].lower() in UI_PREFIXES:
        parts = parts[1:]
    if not parts:
        parts = [name]
    s = ' '.join(parts)
    s = s[0].upper() + s[1:] if s else s
    return s


def xml_escape_text(s):
    s = s.replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;')
    s = s.replace("'", "\\'").replace('"', '\\"')
    if s.startswith('@') or s.startswith('?'):
        s = '\\' + s
    return s


def h(name, salt=''):
    return int(hashlib.md5((salt + name).encode()).hexdigest(), 16)


NAMED_COLOURS = [('transparent', '#00000000'), ('white', '#FFFFFFFF'), ('black', '#FF222222'),
                 ('red', '#FFE53935'), ('green', '#FF43A047'), ('blue', '#FF1E88E5'), ('yellow', '#FFFDD835'),
                 ('orange', '#FFFB8C00'), ('purple', '#FF8E24AA'), ('pink', '#FFEC407A'), ('gray', '#FF9E9E9E'),
                 ('grey', '#FF9E9E9E'), ('gold', '#FFFFC107'), ('brown', '#FF8D6E63'), ('cyan', '#FF00ACC1')]


def colour_for(name):
    n = name.lower()
    alpha = 'FF'
    if 'transparent' in n or n.endswith(('_trans', '_shadow')):
        m = re.search(r'(\d{1,2})$', n)
        alpha = '%02X' % (int(int(m.group(1)) * 255 / 100) if m and int(m.group(1)) <= 100 else 0x80)
        if re.search(r'^transparent$|_transparent$|^color_transparent', n):
            return '#00000000'
    for word, value in NAMED_COLOURS:
        if re.search(r'(^|_|[a-z])' + word + r'($|_|\d)', n) and word != 'transparent':
            return '#' + alpha + value[3:]
    hx = h(name)
    if re.search(r'text|txt|font|title|content|tint|hint|desc', n):
        v = 0x22 + hx % 0x50
        return '#%s%02X%02X%02X' % (alpha, v, v, v + 8 if v < 0xf0 else v)
    if re.search(r'bg|background|window|page|card|surface|divider|line|stroke', n):
        v = 0xE0 + hx % 0x1c
        return '#%s%02X%02X%02X' % (alpha, v, v - 4, v)
    r, g, b = (hx >> 8) & 0xff, (hx >> 16) & 0xff, (hx >> 24) & 0xff
    # mid-tones that read well under white and black text alike
    r, g, b = 0x40 + r % 0x80, 0x40 + g % 0x80, 0x40 + b % 0x80
    return '#%s%02X%02X%02X' % (alpha, r, g, b)


# Dimensions whose use the name doesn't tell: the value that fits where the code reads it.
DIMEN_VALUES = {
    # the landscape BBT chart and the landscape overlay of similar curves: their full height, axes and body rows
    # included (the chart sizes itself, its axis views and its centre view from it, 40dp more in reading mode)
    'hor_temperature_curve_height': '176dp', 'overlay_curve_height': '176dp',
    # the exported chart image: 35dp above and 246dp (body rows, legend) below the plot
    'export_temperature_curve_height': '480dp',
    # the body-status rows under a landscape chart: six 10dp text rows and an icon row (6 x 20 + 30)
    'curve_unscramble_square_tv_height': '20dp', 'curve_unscramble_square_iv_height': '30dp',
    # the behaviour evaluation table row: cycle column, five item columns in the width left, evaluation column
    'behavior_evaluate_cycle_width': '72dp', 'behavior_evaluate_evaluate_width': '56dp', 'behavior_evaluate_min_height': '44dp',
    'calendar_delete_view_width': '72dp',     # a calendar cell's swiped-in Delete
    'main_navigation_height': '56dp',         # the main tab bar a list's footer keeps clear of
    'tab_indicator_height': '3dp',            # the bar under the selected tab
    'outline_button_default_background_width': '1dp', 'segments_button_outline_width': '1dp',  # outline strokes
    'fill_button_min_corner_radius': '24dp',  # half the 48dp minimum height: a pill
    'text_button_min_height': '36dp', 'text_button_min_width': '64dp',
    'password_size': '14dp',                  # a passcode dot
    'qing_height_big': '64dp', 'qing_height_small': '44dp',  # the calendar's gender-prediction row: text and icon, or its button
    'table_title_text_size': '16sp', 'table_content_text_size': '12sp',
}


def dimen_for(name):
    if name in DIMEN_VALUES:
        return DIMEN_VALUES[name]
    n = name.lower()
    m = re.search(r'(?:^|_)(?:dp|sp|px)_?(\d+(?:_\d+)?)$|(\d+(?:_\d+)?)_?(dp|sp|px)$|^(?:dp|sp|px)(\d+)$', n)
    unit = 'sp' if re.search(r'(^|_)sp(_|\d|$)|text|font|size_t', n) else 'dp'
    if re.search(r'(^|_)px(_|\d|$)', n):
        unit = 'px'
    if m:
        num = next(g for g in (m.group(1), m.group(2), m.group(4)) if g)
        num = num.replace('_', '.')
        return num + unit
    m = re.search(r'(\d+)$', n)
    if m and int(m.group(1)) <= 400:
        return m.group(1) + unit
    if unit == 'sp':
        return '14sp'
    if 'margin' in n or 'padding' in n:
        return '16dp'
    if 'radius' in n or 'corner' in n:
        return '8dp'
    if 'height' in n:
        return '48dp'
    if 'width' in n:
        return '120dp'
    if 'elevation' in n:
        return '2dp'
    if 'line' in n or 'stroke' in n or 'divider' in n:
        return '1dp'
    return '8dp'


# ---------------------------------------------------------------------------------------------------------
# Call-site analysis

def matching_paren(text, i):
    """text[i] == '('; index of its ')'."""
    depth = 0
    j = i
    n = len(text)
    in_str = None
    while j < n:
        c = text[j]
        if in_str:
            if c == '\\':
                j += 2
                continue
            if c == in_str:
                in_str = None
        elif c in '"\'':
            in_str = c
        elif c in '([{':
            depth += 1
        elif c in ')]}':
            depth -= 1
            if depth == 0:
                return j
        j += 1
    return -1


def split_args(s):
    out, depth, cur, in_str = [], 0, '', None
    i = 0
    while i < len(s):
        c = s[i]
        if in_str:
            cur += c
            if c == '\\' and i + 1 < len(s):
                cur += s[i + 1]
                i += 1
            elif c == in_str:
                in_str = None
        elif c in '"\'':
            in_str = c
            cur += c
        elif c in '([{<' and not (c == '<' and not re.search(r'\w$', cur)):
            depth += 1
            cur += c
        elif c in ')]}>' and depth > 0 and not (c == '>' and cur.endswith('-')):
            depth -= 1
            cur += c
        elif c == ',' and depth == 0:
            out.append(cur.strip())
            cur = ''
        else:
            cur += c
        i += 1
    if cur.strip():
        out.append(cur.strip())
    return out


def enclosing_call(text, pos):
    """(function name, index of '(') of the call whose argument list holds pos."""
    depth = 0
    j = pos - 1
    while j >= 0 and pos - j < 400:
        c = text[j]
        if c in ')]':
            depth += 1
        elif c in '([':
            if depth == 0:
                if c == '[':
                    return None, None
                m = re.search(r'([\w.]+)\s*$', text[max(0, j - 80):j])
                return (m.group(1) if m else ''), j
            depth -= 1
        elif c in ';{}' and depth == 0:
            return None, None
        j -= 1
    return None, None


INTISH = re.compile(r'^(-?\d+|[\w.]+\.size(\(\))?|[\w.]+\.length(\(\))?|[\w.]+\.count\(\)|[\w.()]+\.toInt\(\)|'
                    r'Integer\.parseInt\([^()]*\)|[\w.()]+\.ordinal(\(\))?)$')


def format_args(text, pos, end):
    """Argument expressions a string resource at text[pos:end] is formatted with, or None."""
    fn, op = enclosing_call(text, pos)
    if fn is None:
        return None
    short = fn.rsplit('.', 1)[-1]
    close = matching_paren(text, op)
    if close < 0:
        return None
    args = split_args(text[op + 1:close])
    if short in ('getString', 'stringResource', 'getText', 'pluralStringResource', 'getQuantityString'):
        # first argument is the id
        idx = [i for i, a in enumerate(args) if text[pos:end] in a.replace(' ', '') or a.endswith(text[pos:end].split('.')[-1])]
        if not idx:
            return None
        rest = args[idx[0] + 1:]
        if short == 'getQuantityString' and rest:
            rest = rest[1:]
        if not rest:
            # getString(id).format(...) / String.format(getString(id), ...)
            after = text[close + 1:close + 40]
            fm = re.match(r'\s*\.format\(', after)
            if fm:
                op2 = close + 1 + after.index('(')
                c2 = matching_paren(text, op2)
                return split_args(text[op2 + 1:c2]) if c2 > 0 else None
            fn2, op2 = enclosing_call(text, op - len(fn))
            if fn2 and fn2.rsplit('.', 1)[-1] == 'format':
                c2 = matching_paren(text, op2)
                if c2 > 0:
                    a2 = split_args(text[op2 + 1:c2])
                    k = [i for i, a in enumerate(a2) if short in a]
                    if k:
                        return a2[k[0] + 1:]
            return None
        if len(rest) == 1 and re.match(r'^(\*|arrayOf|new Object)', rest[0]):
            return None
        return rest
    return None


def spec_for(arg):
    a = arg.strip()
    if INTISH.match(a) and not re.search(r'["+]|toString|String', a):
        return 'd'
    return 's'


STYLEABLE_GETTERS = {'getColor': 'color', 'getColorStateList': 'color|reference', 'getDimension': 'dimension',
                     'getDimensionPixelSize': 'dimension', 'getDimensionPixelOffset': 'dimension',
                     'getLayoutDimension': 'dimension', 'getBoolean': 'boolean', 'getInt': 'integer',
                     'getInteger': 'integer', 'getFloat': 'float', 'getString': 'string', 'getText': 'string',
                     'getNonResourceString': 'string', 'getResourceId': 'reference', 'getDrawable': 'reference|color',
                     'getFraction': 'fraction', 'getTextArray': 'reference', 'getFont': 'reference',
                     'getColorOrThrow': 'color', 'getDimensionOrThrow': 'dimension', 'getDrawableOrThrow': 'reference|color',
                     'getIntOrThrow': 'integer', 'getResourceIdOrThrow': 'reference', 'getStringOrThrow': 'string',
                     'getDimensionPixelSizeOrThrow': 'dimension', 'getFloatOrThrow': 'float', 'getBooleanOrThrow': 'boolean'}


# ---------------------------------------------------------------------------------------------------------
# Collection

SUPER = {'TextView': {'Button', 'EditText', 'CheckBox', 'RadioButton', 'CheckedTextView', 'Switch', 'ToggleButton',
                      'AutoCompleteTextView', 'Chronometer', 'TextClock', 'CompoundButton'},
         'ImageView': {'ImageButton'}, 'FrameLayout': {'ScrollView', 'HorizontalScrollView', 'CardView'},
         'LinearLayout': {'RadioGroup', 'TableLayout', 'TableRow'}, 'Button': {'CheckBox', 'RadioButton', 'Switch'}}


def more_specific(a, b, classes):
    """The type to keep when one id is looked up as a and as b."""
    if a is None or a == 'View':
        return b
    if b is None or b == 'View' or a == b:
        return a
    sa, sb = a.rsplit('.', 1)[-1], b.rsplit('.', 1)[-1]
    if sb in SUPER.get(sa, ()):
        return b
    if sa in SUPER.get(sb, ()):
        return a
    # app classes: a subclass of the other wins
    for x, y in ((b, a), (a, b)):
        cur, seen = x, 0
        while cur in classes.extends and seen < 8:
            base = classes.extends[cur]
            if base.rsplit('.', 1)[-1] == y.rsplit('.', 1)[-1]:
                return x
            cur = classes.resolve(base, classes.by_fqn.get(cur)) or base
            seen += 1
    return a


LOOKUPS = [
    (re.compile(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()!?\[\]]*?(?:findViewById|requireViewById|findRequiredView)\(\s*(?:[\w.]*?\bR\.id\.|\w+\.id\.)(\w+)\s*\)'), 1, 2),
    (re.compile(r'(?:findViewById|requireViewById|getView|findView|getViewOrNull)\s*<\s*([\w.]+)\??\s*>\s*\(\s*(?:[\w.]*?\bR\.id\.|\w+\.id\.)(\w+)\s*\)'), 1, 2),
    (re.compile(r'(?:val|var)\s+\w+\s*:\s*([A-Z][\w.]*)\??\s*=\s*[\w.()!?]*?(?:findViewById|requireViewById|getView)\(\s*(?:[\w.]*?\bR\.id\.|\w+\.id\.)(\w+)\s*\)'), 1, 2),
    (re.compile(r'(?:findViewById|requireViewById|getView)\(\s*(?:[\w.]*?\bR\.id\.|\w+\.id\.)(\w+)\s*\)\s*as\??\s*([A-Z][\w.]*)'), 2, 1),
    (re.compile(r'(?<![\w.])([A-Z][\w.]*)(?:<[^>]*>)?\s+\w+\s*=\s*[\w.()!?]*?(?:findViewById|requireViewById|getView)\(\s*(?:[\w.]*?\bR\.id\.|\w+\.id\.)(\w+)\s*\)'), 1, 2),
    (re.compile(r'\.set(?:Text|TextColor|Hint)\(\s*(?:[\w.]*?\bR\.id\.)(\w+)\s*,'), 'TextView', 1),
    (re.compile(r'\.set(?:ImageResource|ImageDrawable|ImageBitmap)\(\s*(?:[\w.]*?\bR\.id\.)(\w+)\s*,'), 'ImageView', 1),
    (re.compile(r'\.set(?:Checked)\(\s*(?:[\w.]*?\bR\.id\.)(\w+)\s*,'), 'CheckBox', 1),
    (re.compile(r'(?:findViewById|requireViewById|getView)\(\s*(?:[\w.]*?\bR\.id\.|\w+\.id\.)(\w+)\s*\)'), None, 1),
]
LAYOUT_CTX = re.compile(r'(?:setContentView|inflate|getLayoutId|layoutId|LayoutRes|contentLayoutId|layoutResId|'
                        r'getContentViewId|getLayoutRes|getLayout|bindLayout)\b')


class Model:
    pass


def collect():
    M = Model()
    M.sources = load_sources()
    M.classes = Classes(M.sources)
    M.given = given_r()
    M.lib, M.have_lib = library_names()
    M.uses = {}            # type -> {name: [(src, pos, end)]}
    M.missing_given = {}   # pkg -> set((type, name))
    M.file_uses = {}       # src.path -> [(type, name, pos, end)]
    for s in M.sources:
        if re.fullmatch(r'R(\.\d+)?', s.name):
            continue
        lst = []
        for pkg, t, n, pos in r_uses(s):
            if pkg in M.given:
                g = M.given[pkg]
                if t == 'styleable':
                    if n not in g['styleables'] and n not in g['indexes']:
                        M.missing_given.setdefault(pkg, set()).add((t, n))
                elif (t, n) not in g['entries']:
                    M.missing_given.setdefault(pkg, set()).add((t, n))
            elif is_lib_r(pkg):
                continue
            end = s.text.find(n, pos) + len(n)
            M.uses.setdefault(t, {}).setdefault(n, []).append((s, pos, end))
            lst.append((t, n, pos, end))
        M.file_uses[s.path] = lst
    # the given R classes' own names get resources too
    M.given_names = set()
    for pkg, g in M.given.items():
        for (t, n) in g['entries']:
            M.given_names.add((t, n))
            M.uses.setdefault(t, {}).setdefault(n, [])
    M.id_names = {}
    for n in M.uses.get('id', {}):
        M.id_names.setdefault(norm(n), n)
    collect_layouts(M)
    return M


def stacked_rows(text):
    """The layouts a file inflates as rows of a list or of a container that stacks them: for an adapter's parent or a
    list (a header or footer) not attached to it, or for a container (ll..., ...Container); empty views aside."""
    out = set()
    for m in re.finditer(r'\b(?:(\w+)Binding\s*\.\s*)?inflate\s*\(', text):
        end = matching_paren(text, m.end() - 1)
        args = split_args(text[m.end():end]) if end > 0 else []
        if m.group(1):
            name, rest = camel_to_snake(m.group(1)), args[1:]
        else:
            k = [i for i, a in enumerate(args) if re.search(r'\bR\.layout\.\w+$', a)]
            if not k:
                continue
            name, rest = args[k[0]].rsplit('.', 1)[-1], args[k[0] + 1:]
        into = rest[0].rsplit('.', 1)[-1] if rest else ''
        if 'empty' in name or len(rest) > 2:
            continue
        if rest[1:] in (['true'], [], ['false']) and re.fullmatch(r'll[A-Z_]\w*|\w+Container', into) or \
                rest[1:] == ['false'] and re.fullmatch(r'parent|viewGroup|p0|group|recyclerView|recycler_view|rv\w*', into):
            out.add(name)
    return out


def layout_of_target(src):
    """The layout a class inflates for itself (ButterKnife target, activity, fragment, holder)."""
    names = []
    for m in re.finditer(r'(?:[\w.]*?\bR\.layout\.)(\w+)', src.text):
        ctx = src.text[max(0, m.start() - 120):m.start()]
        names.append((0 if LAYOUT_CTX.search(ctx) else 1, m.start(), m.group(1)))
    names.sort()
    return [n for _, _, n in names]


CONTENT_NAMES = (r'(?:setContentView|getLayoutId|layoutId|LayoutRes|contentLayoutId|layoutResId|getPageLayoutID|'
                 r'getContentViewId|getLayoutRes|getLayout|bindLayout|getFragmentId|getLayoutContentId|'
                 r'initTitleView|initNoTitleView|BaseBottomSheetDialogFragment|BaseQuickAdapter)\b')
CONTENT_CTX = re.compile(CONTENT_NAMES + r'[^;]{0,80}$')
SCREEN_RECEIVERS = {None, 'this', 'itemView', 'window'}


def code_of(src):
    """The source with its comments and literals blanked (same length)."""
    return re.sub(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'',
                  lambda m: ' ' * len(m.group(0)), src.text, flags=re.S)


def block_end(code, i):
    """code[i] == '{' (code_of's text); index of its '}', or the end."""
    j = matching_paren(code, i)
    return j if j >= 0 else len(code)


def class_spans(src):
    """(start, body end, name) of each class or object the file declares."""
    code = code_of(src)
    return [(m.start(), block_end(code, m.end() - 1), m.group(1))
            for m in re.finditer(r'\b(?:class|object)\s+(\w+)(?:(?!\b(?:class|object)\b)[^{;])*\{', code)]


def innermost(spans, pos):
    around = [sp for sp in spans if sp[0] <= pos <= sp[1]]
    return max(around) if around else None


def is_nested(spans, span):
    return any(sp[0] < span[0] and span[1] <= sp[1] for sp in spans)


def is_content(text, p):
    """Whether the layout named at p is set as a screen's, dialog's or view's own content."""
    before = text[max(0, p - 120):p]
    if CONTENT_CTX.search(before) or re.match(r'[^;()]*?,\s*this\s*(?:\)|,\s*true\b)', text[p:p + 200]):
        return True
    if not re.search(r'\breturn\s*$', before):
        return False
    fn = re.findall(r'\b(?:fun|int|Int)\s+(\w+)\s*\(', text[max(0, p - 1500):p])
    return bool(fn and re.fullmatch(CONTENT_NAMES, fn[-1]))


def class_layouts(src, pos, spans):
    """The layouts the class around pos sets as its content or inflates into itself (a nested class: the one layout
    it inflates), or, for a view holder that names none, the layout its adapter inflates for it."""
    own = innermost(spans, pos)
    if own is None:
        return []
    a, b, name = own
    nested = [sp for sp in spans if a < sp[0] and sp[1] <= b]
    names, inflated = [], set()
    for m in re.finditer(r'\bR\.layout\.(\w+)', src.text[a:b]):
        p = a + m.start()
        if any(x <= p <= y for x, y, _ in nested):
            continue
        inflated.add(m.group(1))
        if m.group(1) not in names and is_content(src.text, p):
            names.append(m.group(1))
    if not names and len(inflated) == 1 and is_nested(spans, own):
        names = list(inflated)
    if names:
        return names
    near = []   # the layout inflated nearest to where the holder is made
    for m in re.finditer(r'\bR\.layout\.(\w+)', src.text):
        after = re.search(r'\b%s\s*\((?![^)]*\)\s*[{:])' % name, src.text[m.end():m.end() + 300])
        around = re.search(r'\b%s\s*\([^;]*$' % name, src.text[max(0, m.start() - 150):m.start()])
        near += [(after.start(), m.group(1))] if after else []
        near += [(m.start() - max(0, m.start() - 150) - around.start(), m.group(1))] if around else []
    return [min(near)[1]] if near else []


def lookup_layouts(src, pos, spans):
    """The layout a lookup is made on, where the code shows it: the layout inflated into the view it is made on,
    the class's own layout for a lookup on the class itself, in a nested class or holder, or a binding annotation;
    else none."""
    q = src.text.find('.id.', pos)
    m = re.search(r'(?:(\w+)\s*(?:\?|!!)?\s*\.\s*)?(?:findViewById|requireViewById|findRequiredView\w*|getView)\s*'
                  r'(?:<[^>]*>)?\(\s*[\w.]*$', src.text[max(0, q - 100):q])
    if m is None:
        if re.match(r'@(?:field:)?(?:BindView|On[A-Z]\w*)\(', src.text[pos:pos + 30]):
            return class_layouts(src, pos, spans)
        return []
    recv = m.group(1)
    if recv is None and src.text[:max(0, q - 100) + m.start()].rstrip().endswith('.'):
        return []   # made on an expression
    if recv is None:   # inside `inflate(R.layout.x, ...).apply { ... }` the lookups are made on that view
        scoped = [(a.group(1), a.end() - 1) for a in re.finditer(
            r'\binflate\([^;{}]*?\bR\.layout\.(\w+)[^;{}]*?\)\s*\.\s*(?:apply|run)\s*\{', src.text[:pos])]
        code = code_of(src) if scoped else ''
        scoped = [n for n, i in scoped if block_end(code, i) > pos]
        if scoped:
            return scoped[-1:]
    if recv in SCREEN_RECEIVERS:
        return class_layouts(src, pos, spans)
    own = innermost(spans, pos)
    found = [(a.start() > pos, -a.start() if a.start() < pos else a.start(), a.group(1)) for a in re.finditer(
        r'\b%s\s*(?::\s*[\w.?<>]+\s*)?=\s*[^;\n]*?(?:\n\s*\.[^;\n]*?)?\binflate\(\s*(?:[\w.()]+\s*,\s*)?[\w.]*?'
        r'\bR\.layout\.(\w+)' % re.escape(recv), src.text)
        if innermost(spans, a.start()) == own]   # assigned in the same class
    if found:
        return [min(found)[2]]
    if own and (is_nested(spans, own) or own[2].endswith('Holder')):
        return class_layouts(src, pos, spans)
    return []


def collect_layouts(M):
    classes = M.classes
    layouts = {}
    binding_layout = {}
    by_fqn = {s.pkg + '.' + s.name: s for s in M.sources}
    # data binding first, then view binding
    for s in M.sources:
        if s.name.endswith('Binding') and not s.kt and re.search(r'\bextends\s+ViewDataBinding\b', s.text):
            impl = by_fqn.get(s.pkg + '.' + s.name + 'Impl')
            parse_data_binding(s, impl, classes, layouts, binding_layout, M.id_names)
    for s in M.sources:
        if s.name.endswith('Binding') and not s.kt and re.search(r'\bimplements\s+ViewBinding\b', s.text):
            parse_view_binding(s, classes, layouts, binding_layout, M.id_names)
    M.binding_layout = binding_layout
    # resolve includes named by binding class
    for lay in layouts.values():
        for v in lay.views.values():
            inc = v.get('include')
            if inc and inc[0] == 'binding':
                nm = binding_layout.get(inc[1])
                if nm is None:
                    simple = inc[1].rsplit('.', 1)[-1]
                    cands = [k for k in binding_layout if k.endswith('.' + simple)]
                    nm = binding_layout[cands[0]] if cands else None
                if nm is None:
                    base = re.sub(r'Binding$', '', inc[1].rsplit('.', 1)[-1])
                    nm = camel_to_snake(base)
                v['include'] = ('layout', nm)
    typed = {}   # layout -> {id: type}
    def add_lookup(lname, vid, vtype):
        d = typed.setdefault(lname, {})
        d[vid] = more_specific(d.get(vid), vtype, classes)
    # ButterKnife
    for s in M.sources:
        if s.name.endswith('_ViewBinding'):
            tname = s.name[:-len('_ViewBinding')]
            target = by_fqn.get(s.pkg + '.' + tname.split('$')[0])
            spans = class_spans(target) if target else []
            decl = [sp[0] for sp in spans if sp[2] == tname.split('$')[-1]]
            lays = (decl and class_layouts(target, decl[0], spans)) or (layout_of_target(target) if target else [])
            if not lays:
                continue
            bk = []   # in the order the class names them
            for m in re.finditer(r'Utils\.(?:findRequiredViewAsType|findOptionalViewAsType|castView)\(\s*\w+\s*,\s*'
                                 r'(?:[\w.]*?\bR\.id\.)(\w+)\s*,\s*"[^"]*"\s*,\s*([\w.]+)\.class\s*\)', s.text):
                t = classes.resolve(m.group(2), s) or (target and classes.resolve(m.group(2), target))
                bk.append((m.start(), m.group(1), classes.concrete(t) if t else 'View'))
            for m in re.finditer(r'Utils\.findRequiredView\(\s*\w+\s*,\s*(?:[\w.]*?\bR\.id\.)(\w+)', s.text):
                bk.append((m.start(), m.group(1), None))
            for _, vid, t in sorted(bk, key=lambda x: x[0]):
                add_lookup(lays[0], vid, t)
    # a view holder that names no layout looks up its views in the layout its adapter inflates for it
    holder_layouts = {}
    for s in M.sources:
        for m in re.finditer(r'R\.layout\.(\w+)', s.text):
            for h_ in re.findall(r'\b([A-Z]\w*Holder)\s*\(', s.text[m.end():m.end() + 300]):
                holder_layouts.setdefault(h_, []).append(m.group(1))
    # @BindView in targets and plain lookups
    for s in M.sources:
        if s.name.endswith(('Binding', 'BindingImpl', '_ViewBinding')) or re.fullmatch(r'R(\.\d+)?', s.name):
            continue
        if 'R.id.' not in s.text and '.id.' not in s.text:
            continue
        lays = [n for (t, n, _, _) in M.file_uses.get(s.path, []) if t == 'layout']
        own = []
        for l in lays:
            if l not in own:
                own.append(l)
        for l in ([] if own else holder_layouts.get(s.name, [])):
            if l not in own:
                own.append(l)
        if not own:
            continue
        found = []
        for m in re.finditer(r'@(?:BindView|field:BindView)\(\s*(?:[\w.]*?\bR\.id\.)(\w+)\s*\)\s*(?:@\w+\s*)*'
                             r'(?:(?:public|protected|private|internal|lateinit|var|val)\s+)*(?:(\w+)\s*:\s*([\w.]+)|([\w.]+)\s+\w+)', s.text):
            t = m.group(3) or m.group(4)
            found.append((m.start(), m.group(1), classes.resolve(t, s)))
        for m in re.finditer(r'@(?:OnClick|OnLongClick|OnTouch|OnCheckedChanged|OnItemClick|OnTextChanged|OnEditorAction|OnFocusChange)\(\s*(?:value\s*=\s*)?[\[{]?([^)]*)\)', s.text):
            for vid in re.findall(r'(?:[\w.]*?\bR\.id\.)(\w+)', m.group(1)):
                found.append((m.start(), vid, None))
        for rx, ti, ii in LOOKUPS:
            for m in rx.finditer(s.text):
                vid = m.group(ii)
                if isinstance(ti, int):
                    t = classes.resolve(m.group(ti), s)
                else:
                    t = ('android.widget.' + ti) if ti else None
                found.append((m.start(), vid, t))
        if not found:
            continue
        targets = own if len(own) <= 4 else own[:1]
        spans = class_spans(s)
        for pos, vid, t in sorted(found, key=lambda x: x[0]):   # in the order the code names them
            if vid not in M.uses.get('id', {}) or s.text.startswith('android.R.id.', s.text.find('.id.', pos) - 9):
                continue
            for l in lookup_layouts(s, pos, spans) or targets:
                add_lookup(l, vid, classes.concrete(t) if t else 'View')
    # root casts
    roots = {}
    for s in M.sources:
        for m in re.finditer(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.()]*?inflate\(\s*(?:[\w.]*?\bR\.layout\.)(\w+)', s.text):
            t = classes.resolve(m.group(1), s)
            if t:
                roots[m.group(2)] = classes.concrete(t)
        for m in re.finditer(r'inflate\(\s*(?:[\w.]*?\bR\.layout\.)(\w+)[^;\n]*?\)\s*as\??\s*([A-Z][\w.]*)', s.text):
            t = classes.resolve(m.group(2), s)
            if t:
                roots[m.group(1)] = classes.concrete(t)
    for n, d in typed.items():
        lay = layouts.get(n)
        if lay is not None and lay.source in ('databinding', 'viewbinding'):
            if is_leaf(lay.root):
                continue
            have = {v.get('id') for v in lay.views.values()} | {lay.root_id}
            for vid, t in d.items():
                if vid not in have and not lay.merge:
                    lay.add('x:' + vid, id=vid, type=t or 'View')
    for n in M.uses.get('layout', {}):
        lay = layouts.get(n)
        if lay is None:
            lay = layouts[n] = Layout(n)
            lay.source = 'code'
        if lay.source == 'code':
            lay.root = roots.get(n, lay.root)
            for vid, t in ({} if is_leaf(lay.root) else typed.get(n, {})).items():
                lay.add(vid, id=vid, type=t or 'View')
            if lay.root is None:
                lay.root = 'LinearLayout'
                lay.guessed.append('root')
    # a view-binding class names its views by id: they follow the order in which the code first looks them up or
    # names them through the binding
    users = {}
    for s in M.sources:
        if not s.name.endswith(('Binding', 'BindingImpl')):
            for b in set(re.findall(r'\b(\w+Binding)\b', s.text)):
                users.setdefault(b, []).append(s)
    for fq, n in binding_layout.items():
        lay = layouts.get(n)
        if lay is None or lay.source != 'viewbinding':
            continue
        first = {k: (0, i) for i, vid in enumerate(typed.get(n, {})) for k in lay.order if lay.views[k].get('id') == vid}
        for i, s in enumerate(users.get(fq.rsplit('.', 1)[-1], [])):
            for k in lay.order:
                vid = lay.views[k].get('id') or ''
                field = re.sub(r'_(\w)', lambda m: m.group(1).upper(), vid)
                m = re.search(r'\.%s\b' % field, s.text) if field else None
                if m and k not in first:
                    first[k] = (1, i, m.start())
        lay.order.sort(key=lambda k: first.get(k, (2,)))
    # ids whose text the code sets (through the id, a binding field, or the variable it looks the view up into)
    # in the layouts the setting code names (R.layout or binding), or in any where it names none
    names, setters = {}, {}   # (layouts, 'Text' or 'Hint') -> the names set there
    for s in M.sources:
        for m in re.finditer(r'(\w+)\s*(?::\s*[\w.?<>]+\s*)?=\s*[^;=\n]*?(?:findViewById|findRequiredView\w*|requireViewById)'
                             r'(?:<[^>]*>)?\(\s*(?:\w+\s*,\s*)?(?:[\w.]*?\bR\.id\.)(\w+)', s.text):
            names.setdefault(m.group(2), set()).add(m.group(1))
        named = set(re.findall(r'\bR\.layout\.(\w+)', s.text)) | {re.sub(r'(?<!^)([A-Z])', r'_\1', b).lower()
                                                                   for b in re.findall(r'\b([A-Z]\w*)Binding\b', s.text)}
        for kind in ('Text', 'Hint'):
            setters.setdefault((frozenset(named), kind), set()).update(re.findall(
                r'\b(\w+)\s*(?:\?|!!)?\s*\.\s*(?:set%s\s*\(|%s\s*=[^=])' % (kind, kind.lower()), s.text))
        set_ = setters[frozenset(named), 'Text']
        set_.update('R.id.' + x for x in re.findall(r'\bR\.id\.(\w+)\s*\)*\s*(?:\.\s*setText\s*\(|,)', s.text)
                       if re.search(r'setText\w*\(\s*(?:[\w.]*?\bR\.id\.)' + x + r'\s*,', s.text) or
                       re.search(r'R\.id\.' + x + r'\s*\)*\s*\.\s*setText\s*\(', s.text))
    ids_of, own_of = {}, {}   # a variable a view was looked up into counts only where the setting code names a layout
    for vid in M.uses.get('id', {}):
        for name in names.get(vid, set()):
            ids_of.setdefault(name, set()).add(vid)
        for name in (re.sub(r'_(\w)', lambda m: m.group(1).upper(), vid), 'R.id.' + vid):
            ids_of.setdefault(name, set()).add(vid)
            own_of.setdefault(name, set()).add(vid)
    for (lays, kind), set_ in setters.items():
        for vid in set().union(*((ids_of if lays else own_of).get(x, ()) for x in set_)):
            (TEXT_SET if kind == 'Text' else HINT_SET).update({(n, vid) for n in lays} if lays else {vid})
    M.layouts = layouts
    global CLASSES, LAYOUTS
    CLASSES, LAYOUTS = classes, layouts
    for s in M.sources:
        if 'FrameLayout.LayoutParams' in s.text:
            FRAME_PLACED.update(re.findall(r'\bR\.layout\.(\w+)', s.text))
            FRAME_PLACED.update(re.sub(r'(?<!^)([A-Z])', r'_\1', b).lower() for b in re.findall(r'\b(\w+)Binding\b', s.text))
        for m in re.finditer(r'inflate\((?:[^;()]|\([^;()]*\))*?\bR\.layout\.(\w+)\s*,\s*this\s*[,)]', s.text):
            SELF_INFLATED.setdefault(m.group(1), s.pkg + '.' + s.name)
        if not re.search(r'(?i)viewpager2|PagerAdapter', s.text) and not s.name.endswith(('Binding', 'BindingImpl')):
            # (a pager's page fills it; a binding class inflates its own layout)
            ROWS.update(stacked_rows(s.text))
    M.in_layout_ids = set()
    for lay in layouts.values():
        if lay.root_id:
            M.in_layout_ids.add(lay.root_id)
        for v in lay.views.values():
            if v.get('id'):
                M.in_layout_ids.add(v['id'])


# ---------------------------------------------------------------------------------------------------------
# Writing

def hand_values_names():
    """Names declared by values files this tool did not write."""
    names = set()
    vdir = os.path.join(RES, 'values')
    ours = set()
    if os.path.exists(LEDGER):
        ours = {l.rstrip('\n').split('  ', 1)[-1] for l in open(LEDGER) if l.strip()}
    if not os.path.isdir(RES):
        return names
    for d in os.listdir(RES):
        p = os.path.join(RES, d)
        if not os.path.isdir(p):
            continue
        t = d.split('-')[0]
        for f in os.listdir(p):
            rel = os.path.relpath(os.path.join(p, f), MAIN)
            if rel in ours:
                continue
            if d == 'values':   # a values-xx folder holds alternatives of names declared here
                text = read(os.path.join(p, f))
                for m in re.finditer(r'<(string-array|integer-array|declare-styleable|string|color|dimen|style|bool|integer|attr|'
                                     r'array|plurals|item)\b([^>]*)>', text):
                    nm = re.search(r'\bname="([^"]+)"', m.group(2))
                    if not nm:
                        continue
                    tag = m.group(1)
                    if tag == 'item':
                        ty = re.search(r'\btype="([^"]+)"', m.group(2))
                        tag = ty.group(1) if ty else None
                    tag = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
                    if tag:
                        names.add((tag, nm.group(1).replace('.', '_')))
            elif t != 'values':
                names.add((t, f.split('.')[0]))
    return names


def values_file(items):
    return '<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by tools/gen-resources.py -->\n<resources>\n' + \
        ''.join('    ' + i + '\n' for i in items) + '</resources>\n'


def png(w, h_, rgba):
    raw = b''.join(b'\x00' + bytes(rgba) * w for _ in range(h_))
    def chunk(t, d):
        c = struct.pack('>I', len(d)) + t + d
        return c + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h_, 8, 6, 0, 0, 0)) + \
        chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')


def silent_wav(ms=200, rate=8000):
    n = rate * ms // 1000
    data = b'\x80' * n
    return b'RIFF' + struct.pack('<I', 36 + n) + b'WAVEfmt ' + struct.pack('<IHHIIHH', 16, 1, 1, rate, rate, 1, 8) + \
        b'data' + struct.pack('<I', n) + data


def rgba_of(hexcol):
    v = hexcol.lstrip('#')
    a, r, g, b = int(v[0:2], 16), int(v[2:4], 16), int(v[4:6], 16), int(v[6:8], 16)
    return (r, g, b, a)


def drawable_colour(name):
    # a distinct, readable colour per name
    hx = h(name, 'd')
    return '#FF%02X%02X%02X' % (0x50 + hx % 0x90, 0x50 + (hx >> 8) % 0x90, 0x50 + (hx >> 16) % 0x90)


def drawable_xml(name, sized=False):
    n = name.lower()
    c1 = drawable_colour(name)
    c2 = drawable_colour(name + '_on')
    size = ''
    if sized or re.match(r'(ic|icon|icons|img|image|iv|pic|logo|btn_ic|emoji|avatar|tab)_', n) or n.startswith(('ic', 'icon')):
        size = '    <size android:width="24dp" android:height="24dp"/>\n'
    if 'transparent' in n:
        c1 = c2 = '#00000000'
    def shape(c, indent=''):
        corner = '%s    <corners android:radius="8dp"/>\n' % indent if re.search(r'round|corner|radius|btn|button|bg_', n) else ''
        return ('%s<shape android:shape="%s">\n%s    <%s android:color="%s"/>\n%s%s%s</shape>\n'
                % (indent, 'oval' if re.search(r'circle|oval|dot|point', n) else 'rectangle', indent,
                   'stroke android:width="1dp"' if 'stroke' in n else 'solid', c,
                   corner, size.replace('    ', indent + '    ') if size else '', indent))
    states = None
    if re.search(r'selector|_sel$|_state|_states', n):
        states = ['state_pressed', 'state_selected', 'state_checked']
    elif re.search(r'check', n):
        states = ['state_checked']
    elif re.search(r'select', n):
        states = ['state_selected']
    elif re.search(r'press', n):
        states = ['state_pressed']
    elif re.search(r'enable|disable', n):
        states = ['state_enabled']
    if states:
        out = '<?xml version="1.0" encoding="utf-8"?>\n<selector %s>\n' % ANDROID_NS
        for st in states:
            if st == 'state_enabled':
                out += '    <item android:state_enabled="false">\n' + shape(c2, '        ') + '    </item>\n'
            else:
                out += '    <item android:%s="true">\n' % st + shape(c2, '        ') + '    </item>\n'
        out += '    <item>\n' + shape(c1, '        ') + '    </item>\n</selector>\n'
        return out
    return '<?xml version="1.0" encoding="utf-8"?>\n' + shape(c1).replace('<shape ', '<shape %s ' % ANDROID_NS, 1)


# ---------------------------------------------------------------------------------------------------------
# Drawables that the code decodes as bitmaps

# BitmapFactory.decodeResource and Compose's imageResource read an image file, Compose's painterResource an image file
# or a <vector> (a <shape> or <selector> throws), a BitmapDrawable cast takes only an image, and
# BitmapUtil.drawableToBitmap(d) and d.toBitmap() draw at the drawable's own size, which a shape has not.
BITMAP_SINK = re.compile(r'\b(decodeResource|imageResource|painterResource|drawableToBitmap)\s*\(|\(\s*BitmapDrawable\s*\)|'
                         r'\bas\??\s+BitmapDrawable\b|\.\s*(toBitmap)\s*\(')
NOT_TRACED = {'this', 'context', 'resources', 'getResources', 'getContext', 'requireContext', 'getDrawable',
              'getApplicationContext', 'applicationContext', 'get', 'getOrDefault', 'getResourceId', 'let', 'also',
              'apply', 'run', 'valueOf', 'intValue', 'length', 'size', 'getString', 'getColor'}
NOT_NAMES = {'if', 'for', 'while', 'switch', 'catch', 'synchronized', 'return', 'new', 'else', 'throw', 'case', 'try',
             'do', 'super', 'assert', 'when', 'fun', 'class', 'object', 'interface', 'is', 'in', 'as', 'instanceof',
             'null', 'true', 'false', 'val', 'var', 'int', 'Int'}
SKINS = ('green', 'orange', 'pregorange', 'primecolor', 'purple')   # skin-support prefixes: purple_x stands for x


def statement_at(code, i, kt):
    """The expression that starts at code[i]: up to ';', ',', a closing bracket or (Kotlin) the line's end."""
    depth, j = 0, i
    while j < len(code):
        c = code[j]
        if c in '([{':
            depth += 1
        elif c in ')]}':
            if depth == 0:
                break
            depth -= 1
        elif depth == 0 and c in ';,':
            break
        elif depth == 0 and kt and c == '\n' and code[i:j].strip() and not (
                re.match(r'\s*(?:[.?:+\-*/&|]|else\b)', code[j:j + 200]) or
                re.search(r'(?:[=(+\-*/&|?:.]|\belse)\s*$', code[i:j])):
            break
        j += 1
    return code[i:j]


def chain_start(code, j):
    """Where the receiver chain that ends at code[j] (x.y(a)[i]?.z { }) starts."""
    while True:
        while j > 0 and code[j - 1] in ' \t\n!?.':
            j -= 1
        while j > 0 and code[j - 1] in ')]}':
            d, k = 0, j - 1
            while k > 0:
                d += (code[k] in ')]}') - (code[k] in '([{')
                if d == 0:
                    break
                k -= 1
            j = k
            while j > 0 and code[j - 1] in ' \t\n':
                j -= 1
        w = re.search(r'\w+$', code[:j])
        if not w:
            return j
        j = w.start()
        if not re.search(r'[.?!]\s*$', code[:j]):
            return j


class BitmapFlow:
    """The drawables whose ids reach a bitmap decode, followed back through the code: a local or field to what is
    assigned or added to it, a parameter to the argument of the call being followed (or of every caller), a call to
    what its methods return, a getter or another object's field to what that class and the code holding its objects
    assign to it, its setter's and its Kotlin constructor's arguments, a Kotlin lambda's 'it' to its receiver. A
    class is known by its name; the methods of a receiver's class are those of its own, its parents' and its
    subclasses' files."""

    def __init__(self, M):
        self.srcs = [s for s in M.sources if not re.fullmatch(r'R(\.\d+)?', s.name)]
        self.code = {s.path: code_of(s) for s in self.srcs}
        self.fqn = M.classes.by_fqn
        self.by_path = {s.path: s for s in self.srcs}
        self.decls = {}       # method name -> [(src, params, body start, body end, private)]
        self.spans = {}       # path -> [(body start, body end, params, name, private)]
        self.heads = {}       # path -> positions of the '(' of declarations
        self.props = {}       # Kotlin constructor property -> [(class, index, parameter count)]
        self.classes = {}     # path -> class spans
        self.cls_files = {}   # class name (nested ones too) -> [src]
        self.parents, self.children = {}, {}
        for s in self.srcs:
            self.classes[s.path] = class_spans(s)
            self.index_classes(s)
            self.index_methods(s)
        self.found = {}       # drawable -> how it was reached (for a reader checking the rule)
        self.seen = set()
        self.path = []
        self.binds = []       # (path, body start, params, arguments, caller, position) of the calls being followed

    def index_classes(self, s):
        code = self.code[s.path]
        for m in re.finditer(r'\b(?:class|interface|object)\s+(\w+)', code):
            self.cls_files.setdefault(m.group(1), []).append(s)
            i = m.end()
            d = 0
            while code[i:i + 1] == '<' or d:      # type parameters
                d += (code[i] == '<') - (code[i] == '>')
                i += 1
            head = code[i:i + 400]
            if s.kt:
                pm = re.match(r'[^{:;=]*?\(', head)
                if pm:
                    close = matching_paren(code, i + pm.end() - 1)
                    head = code[close + 1:close + 400] if close > 0 else ''
                sm = re.match(r'\s*:\s*([^{;=]*)', head)
            else:
                sm = re.match(r'[^{;]*?\b(?:extends|implements)\s+([^{;]*)', head)
            sup = re.sub(r'<[^<>]*(?:<[^<>]*>[^<>]*)*>|\([^()]*\)|\bimplements\b|\bby\s+\w+', ' ',
                         sm.group(1) if sm else '')
            for p in re.findall(r'\b([A-Z]\w*)\s*(?:,|$)', sup.strip() + ','):
                self.parents.setdefault(m.group(1), []).append(p)
                self.children.setdefault(p, []).append(m.group(1))

    def index_methods(self, s):
        code = self.code[s.path]
        for m in re.finditer(r'\b(\w+)\s*\(', code):
            name, op = m.group(1), m.end() - 1
            cp = matching_paren(code, op)
            if name in NOT_NAMES or cp < 0:
                continue
            before = code[max(0, m.start() - 150):m.start()]
            params = split_args(code[op + 1:cp])
            if s.kt:
                cls = re.search(r'\bclass\s+$', before) or (name == 'constructor' and re.search(
                    r'\bclass\s+(\w+)[^{};=]*$', before))
                if name == 'constructor':
                    name = cls.group(1) if cls else (innermost(self.classes[s.path], m.start()) or (0, 0, ''))[2]
                elif not cls and not re.search(r'\bfun\s+(?:<[^>]*>\s*)?(?:[\w.<>?]+\.)?$', before):
                    continue
                pnames = [re.sub(r'^(?:@[\w.]+(?:\([^)]*\))?\s+)*(?:(?:private|protected|public|internal|override|'
                                 r'vararg|open)\s+)*(?:va[lr]\s+)?', '', p).split(':')[0].strip() for p in params]
                body = re.match(r'\s*(?::\s*[\w.<>?, ]+?\s*)?(\{|=)', code[cp + 1:cp + 300])
                if cls:
                    for k, p in enumerate(params):
                        if re.search(r'\bva[lr]\s', p):
                            self.props.setdefault(pnames[k], []).append((name, k, len(params)))
                if cls or not body:
                    self.heads.setdefault(s.path, set()).add(op)
                    continue
                b0 = cp + 1 + body.end() - 1
                b1 = block_end(code, b0) if body.group(1) == '{' else b0 + 1 + len(statement_at(code, b0 + 1, True))
            else:
                body = re.match(r'\s*(?:throws\s+[\w.,\s]+)?\{', code[cp + 1:cp + 300])
                if not body or not re.search(r'(?<![.\w])[\w>\]]+\s+$', before) or \
                        re.search(r'\b(?:new|return|else|throw|case|instanceof)\s+$', before):
                    continue
                b0 = cp + body.end()
                b1 = block_end(code, b0)
                pnames = [(re.findall(r'(\w+)\s*$', p) or [''])[0] for p in params]
            private = bool(re.search(r'\bprivate\b', re.split(r'[;{}]', before)[-1]))
            self.heads.setdefault(s.path, set()).add(op)
            self.decls.setdefault(name, []).append((s, pnames, b0, b1, private))
            self.spans.setdefault(s.path, []).append((b0, b1, pnames, name, private))

    def step(self, what, fn, *a):
        self.path.append(what)
        fn(*a)
        self.path.pop()

    def where(self, s, p):
        return '%s:%d' % (os.path.basename(s.path), s.text.count('\n', 0, p) + 1)

    # -- an id (or drawable) expression at pos in s
    def expr(self, text, s, pos, depth):
        for m in re.finditer(r'\b\w*R\s*\.\s*(?:drawable|mipmap)\s*\.\s*(\w+)', text):
            self.found.setdefault(m.group(1), ' <- '.join(reversed(self.path)))
        if depth > 8:
            return
        for m in re.finditer(r'\bgetDrawable\s*\(', text):        # the id a drawable is got by
            for a in split_args(text[m.end():matching_paren(text, m.end() - 1)]):
                self.expr(a, s, pos, depth + 1)
        flat, d = '', 0
        for c in text:            # call arguments, indexes and lambdas left out: name(), name[], name {}
            if c in '([{':
                flat += c if d == 0 else ''
                d += 1
            elif c in ')]}':
                d -= 1
                flat += c if d == 0 else ''
            elif d == 0:
                flat += c
        flat = re.sub(r'\??\.\s*(?:takeIf|takeUnless)\s*\{\}', '', flat)
        for m in re.finditer(r'((?:\w+\s*(?:\(\)|\[\])?\s*!{0,2}\??\s*\.\s*)*)(\w+)\s*(\(\)|\[\])?', flat):
            recv, name, call = m.groups()
            if name in NOT_TRACED or name in NOT_NAMES or name[0].isdigit() or name.isupper() or \
                    re.search(r'(?<!\w)R\s*\.', recv) or (name[0].isupper() and call != '()'):
                continue
            t = self.type_of(recv, s, pos)
            if call == '()':
                op = text.find('(', text.find(name + '(') if name + '(' in text else text.find(name))
                cp = matching_paren(text, op)
                args = split_args(text[op + 1:cp]) if cp > 0 else None
                self.step(name + '()', self.returns, name, args, s, pos, t, depth + 1)
                g = re.match(r'get([A-Z]\w*)$', name)
                if g and not args and t:
                    self.step('field ' + g.group(1), self.field, g.group(1)[0].lower() + g.group(1)[1:], t, depth + 1)
            elif recv:
                if t:
                    self.step('.' + name, self.field, name, t, depth + 1)
                self.step(name + '()', self.returns, 'get' + name[0].upper() + name[1:], [], s, pos, t, depth + 1)
            elif name == 'it':       # a Kotlin lambda's argument: what the lambda is called on
                code, j, d = self.code[s.path], pos, 0
                while j > 0 and d >= 0:
                    j -= 1
                    d += (code[j] == '}') - (code[j] == '{')
                lm = re.search(r'\.\s*(?:let|also|takeIf|takeUnless|forEach|map)\s*$', code[:j])
                if lm:
                    r0 = chain_start(code, lm.start())
                    self.step('it', self.expr, code[r0:lm.start()], s, r0, depth + 1)
            else:
                self.step(name, self.name, name, s, pos, depth + 1)

    # -- classes
    def type_of(self, recv, s, pos):
        """(class, its files) of a receiver (x., x.y., this., ClassName.), or of the code at pos when there is none."""
        chain = re.findall(r'\w+', re.sub(r'\(\)|\[\]', '', recv))
        if not chain or chain[0] == 'this':
            own = innermost(self.classes[s.path], pos)
            t = own and (own[2], (s.path,))
        elif chain[0] in self.cls_files:
            t = (chain[0], self.home(chain[0], s))
        else:
            t = self.declared(chain[0], [s])
        for v in chain[1:]:
            if t and v not in ('INSTANCE', 'Companion'):
                t = self.declared(v, [self.by_path[p] for p in t[1]])
        return t

    def home(self, name, s):
        """The files of the class called name, as s sees it: its own, the one it imports, else every one."""
        files = self.cls_files.get(name, [])
        if s in files:
            return (s.path,)
        for full in s.imports.values():
            parts = full.split('.')
            if parts[-1] == name:
                for i in range(len(parts), 0, -1):
                    o = self.fqn.get('.'.join(parts[:i]))
                    if o in files:
                        return (o.path,)
        same = [o for o in files if o.pkg == s.pkg]
        return tuple(o.path for o in same or files)

    def declared(self, v, files):
        """(class, files) of the app class that a variable or field v is declared with in these files."""
        for o in files:
            code = self.code[o.path]
            tm = re.search(r'\b([A-Z]\w*)(?:<[^;=(){}]*?>)?(?:\[\])?\??\s+' + v + r'\s*[=;:,)]', code) or \
                re.search(r'\b' + v + r'\s*:\s*([A-Z]\w*)', code) or \
                re.search(r'\b' + v + r'\s*=\s*(?:new\s+)?([A-Z]\w*)\s*\(', code) or \
                re.search(r'\b' + v + r'\s*[:=]\s*[\w.]+\s*<\s*([A-Z]\w*)\s*>', code)    # a list's elements
            if tm and tm.group(1) in self.cls_files:
                return tm.group(1), self.home(tm.group(1), o)
        return None

    def family(self, t):
        """The files and the names of t, the app classes it extends or implements and those that extend it; the names
        of t and those that extend it."""
        up, todo = set(), [t[0]]
        while todo:
            c = todo.pop()
            if c not in up and c in self.cls_files:
                up.add(c)
                todo += self.parents.get(c, [])
        down, todo = {t[0]}, [t[0]]
        while todo:
            for k in self.children.get(todo.pop(), []):
                if k not in down:
                    down.add(k)
                    todo.append(k)
        files = set(t[1]) | {o.path for c in (up | down) - {t[0]} for o in self.cls_files.get(c, [])}
        return files, up | down, down

    # -- names
    def name(self, n, s, pos, depth):
        meth = self.method_at(s, pos)
        if meth and n in meth[2]:
            bound = [b for b in self.binds if b[0] == s.path and b[1] == meth[0]]
            k = meth[2].index(n)
            if bound and bound[-1][3] is not None and k < len(bound[-1][3]):
                b = bound[-1]
                self.step(self.where(b[4], b[5]), self.expr, re.sub(r'^\w+\s*=(?!=)', '', b[3][k]), b[4], b[5], depth)
                return
        key = ('n', n, s.path, meth[0] if meth else None)
        if key in self.seen:
            return
        self.seen.add(key)
        code = self.code[s.path]
        if meth and n in meth[2]:
            own = innermost(self.classes[s.path], pos)
            self.callers_of(meth[3], meth[2].index(n), len(meth[2]), depth, [s] if meth[4] else None, n,
                            own and (own[2], (s.path,)))
        if meth and (n in meth[2] or re.search(r'(?:\bva[lr]\s+|[\w>\]]\s+)' + re.escape(n) + r'\s*[=:;]',
                                               code[meth[0]:meth[1]])):
            self.assigned(n, s, meth[0], meth[1], depth)
        else:
            t = self.type_of('', s, pos)
            if t:
                self.field(n, t, depth)
            else:
                self.assigned(n, s, 0, len(code), depth)

    def assigned(self, n, s, b0, b1, depth, fam=None):
        """What code[b0:b1] assigns or adds to n: as a plain name, or (fam given) as the field of an object of fam."""
        code = self.code[s.path]
        head = r'(?<![\w.])' if fam is None else r'((?:\w+\s*(?:\(\))?\s*!{0,2}\??\.\s*)+)'
        for m in re.finditer(head + re.escape(n) + r'\s*(?::\s*[\w.<>?]+\s*)?'
                             r'(=(?!=)|!{0,2}\.\s*(?:add|put|set|addAll)\s*\()', code[b0:b1]):
            p = b0 + m.end()
            if fam is not None and (self.type_of(m.group(1), s, p) or ('',))[0] not in fam:
                continue
            text = statement_at(code, p, s.kt) if m.group(m.lastindex).startswith('=') else \
                code[p:matching_paren(code, p - 1)]
            self.step(self.where(s, p), self.expr, text, s, p, depth)

    def field(self, n, t, depth):
        """A field or property n of class t: what its family assigns to it, what the code that names t or its
        subclasses assigns to it on their objects, its setter's and its Kotlin constructor's arguments."""
        key = ('f', n, t)
        if key in self.seen:
            return
        self.seen.add(key)
        own, fam, down = self.family(t)
        naming = re.compile(r'\b(?:%s)\b' % '|'.join(sorted(down)))
        for o in self.srcs:
            code = self.code[o.path]
            if n in code and (o.path in own or naming.search(code)):
                if o.path in own:
                    self.assigned(n, o, 0, len(code), depth)
                self.assigned(n, o, 0, len(code), depth, fam)
        self.callers_of('set' + n[0].upper() + n[1:], 0, 1, depth, None, None, t)
        for cls, k, count in self.props.get(n, []):
            if cls in fam:
                self.callers_of(cls, k, count, depth, None, n)

    # -- methods
    def method_at(self, s, pos):
        around = [sp for sp in self.spans.get(s.path, []) if sp[0] <= pos <= sp[1]]
        return min(around, key=lambda sp: sp[1] - sp[0]) if around else None

    def callers_of(self, name, k, count, depth, files, pname=None, t=None):
        """The k-th argument of each call of the method or constructor name (of class t: on its objects or in its
        family's own code)."""
        key = ('c', name, k, count, tuple(f.path for f in files) if files else None, t)
        if key in self.seen:
            return
        self.seen.add(key)
        fam, down = self.family(t)[1:] if t else (None, None)
        down = down and re.compile(r'\b(?:%s)\b' % '|'.join(sorted(down)))
        for o in files or self.srcs:
            code = self.code[o.path]
            if name not in code:
                continue
            heads = self.heads.get(o.path, ())
            for m in re.finditer(r'(?<!\w)' + re.escape(name) + r'\s*\(', code):
                cp = matching_paren(code, m.end() - 1)
                if m.end() - 1 in heads or cp < 0:
                    continue
                if fam and name != t[0]:
                    r = re.search(r'((?:\w+\s*(?:\(\))?\s*!{0,2}\??\.\s*)*)$', code[max(0, m.start() - 100):m.start()])
                    rt = (self.type_of(r.group(1), o, m.start()) or ('',))[0]
                    if rt not in fam and (rt or r.group(1) and not down.search(code)):
                        continue
                args = split_args(code[m.end():cp])
                named = [a for a in args if pname and re.match(re.escape(pname) + r'\s*=(?!=)', a)]
                if named:
                    self.step(self.where(o, m.start()), self.expr, named[0].split('=', 1)[1], o, m.end(), depth)
                elif (len(args) == count or o.kt and k < len(args) < count) and not re.match(r'\w+\s*=(?!=)', args[k]):
                    self.step(self.where(o, m.start()), self.expr, args[k], o, m.end(), depth)

    def returns(self, name, args, s, pos, t, depth):
        """What the methods called name (of class t's family) return, their parameters bound to args."""
        key = ('r', name, tuple(args) if args is not None else None, s.path, t)
        if key in self.seen:
            return
        self.seen.add(key)
        decls = self.decls.get(name, [])
        if t:
            own = self.family(t)[0]
            decls = [d for d in decls if d[0].path in own]
        for o, params, b0, b1, private in decls:
            if private and o is not s or args is not None and len(params) != len(args) and not o.kt:
                continue
            code = self.code[o.path]
            self.binds.append((o.path, b0, params, args, s, pos))
            if code[b0] != '{':
                self.step(self.where(o, b0), self.expr, code[b0 + 1:b1], o, b0 + 1, depth)
            for m in re.finditer(r'\breturn\b', code[b0:b1] if code[b0] == '{' else ''):
                p = b0 + m.end()
                self.step(self.where(o, p), self.expr, statement_at(code, p, o.kt), o, p, depth)
            self.binds.pop()

    # -- the decodes
    def sinks(self, s):
        """(position, id or drawable expression) of each bitmap decode in s."""
        code = self.code[s.path]
        for m in BITMAP_SINK.finditer(code):
            if m.end() - 1 in self.heads.get(s.path, ()):
                continue
            if m.group(1):
                args = split_args(code[m.end():matching_paren(code, m.end() - 1)])
                i = 1 if m.group(1) == 'decodeResource' else 0
                if len(args) > i and (m.group(1) != 'drawableToBitmap' or len(args) == 1):
                    yield m.start(), re.sub(r'^id\s*=', '', args[i])
            elif m.group(2) and not re.match(r'\.\s*toBitmap\s*\(\s*\)', code[m.start():m.end() + 5]):
                continue        # a size given: a shape draws at it
            elif re.search(r'\b(?:is|instanceof)\s+BitmapDrawable\b', code[max(0, m.start() - 300):m.start()]):
                continue        # a cast the code guards
            elif m.group(0).startswith('('):
                yield m.end(), statement_at(code, m.end(), s.kt)
            else:               # the receiver of 'as BitmapDrawable' / '.toBitmap()'
                j = chain_start(code, m.start())
                yield j, code[j:m.start()]

    def run(self):
        for s in self.srcs:
            for pos, e in self.sinks(s):
                self.path = [self.where(s, pos)]
                self.expr(e, s, pos, 0)
        return self.found


def xml_view_tag(t):
    """(tag, class attribute) for a view type."""
    if '.' not in t:
        return t, None
    parts = t.split('.')
    for i, p in enumerate(parts):
        if p[:1].isupper():
            if i < len(parts) - 1:
                return 'view', '.'.join(parts[:i + 1]) + '$' + '$'.join(parts[i + 1:])
            break
    return t, None


FILLS = ('RecyclerView', 'ListView', 'GridView', 'ViewPager', 'ViewPager2', 'FragmentContainerView', 'WebView')
CLASSES = None      # the app's classes, for the types a view type extends
LAYOUTS = {}        # name -> Layout
SELF_INFLATED = {}  # layout -> the view class that inflates it into itself
TEXT_SET = set()    # ids (layout, id) whose text the code sets
HINT_SET = set()    # ids (layout, id) whose hint the code sets
FRAME_PLACED = set()  # layouts whose code places views with FrameLayout.LayoutParams
ROWS = set()        # layouts inflated as rows of a list or of a container that stacks them
# app widgets that take their word from their own attribute, not android:text: the attribute and the word
OWN_TEXT = {'FlashButton': ('app:text', '@string/primepage_button_subscribenow')}


def type_chain(t):
    """Simple names of a view type and of the app classes it extends."""
    return [c.rsplit('.', 1)[-1] for c in type_fqns(t)]


VIEW_KINDS = [('relative', lambda c: c in ('RelativeLayout', 'PercentRelativeLayout')),
              ('constraint', lambda c: c.endswith(('ConstraintLayout', 'MotionLayout'))),
              ('scroll', lambda c: c.endswith('ScrollView')),
              ('linear', lambda c: c.endswith(('LinearLayout', 'LinearLayoutCompat', 'RadioGroup', 'TableLayout',
                                              'AppBarLayout'))),
              ('flipper', lambda c: c.endswith(('Flipper', 'Switcher', 'ViewAnimator'))),   # one child at a time
              ('list', lambda c: c.endswith(FILLS)),
              ('image', lambda c: c.endswith(('ImageView', 'ImageButton'))),
              ('edit', lambda c: c.endswith('EditText')),
              ('text', lambda c: c.endswith(('TextView', 'Button', 'CheckBox', 'Switch', 'SwitchCompat', 'Chip')))]


def view_kind(t):
    chain = type_chain(t)
    for kind, test in VIEW_KINDS:
        if any(test(c) for c in chain):
            return kind
    if chain[-1] == 'View':
        return 'plain' if len(chain) == 1 else 'drawn'
    return 'frame' if is_group(t or 'View') else 'other'


def own_set_image(t):
    """An app image view that takes its image itself (its setImage... runs before its own fields are set)."""
    return any(CLASSES.by_fqn.get(c) is not None and re.search(r'\b(?:void|fun)\s+setImage\w*\(', CLASSES.by_fqn[c].text)
               for c in type_fqns(t))


def type_fqns(t):
    out, cur = [], t or 'View'
    while cur and len(out) < 10:
        out.append(cur)
        base = CLASSES.extends.get(cur) if CLASSES else None
        if not base:
            break
        cur = CLASSES.resolve(base, CLASSES.by_fqn.get(cur)) or base
    return out


def is_title_bar(v):
    inc = v.get('include')
    if inc:
        return re.search(r'title|toolbar', inc[1]) is not None
    return any(c.endswith(('TitleBar', 'Toolbar')) for c in type_chain(v.get('type')))


def is_fill(v):
    """A list, pager or fragment container: it takes the height left."""
    kind = view_kind(v.get('type'))
    return not v.get('include') and (kind in ('list', 'scroll') or kind in ('frame', 'flipper') and
                                     re.search(r'container|fragment|content|frame|fl_', v.get('id') or '') is not None)


def bar_side(v, kind):
    """Where a view of a title bar sits in its row: at the start, in the middle, at the end, or a line under it."""
    vid = v.get('id') or ''
    if kind == 'plain':
        return 3
    if not vid or 'title' in vid:
        return 1
    return 0 if re.search(r'back|close|left|cancel', vid) else 2


def is_bar_layout(lay):
    return re.search(r'title_?bar|toolbar', lay.name) is not None and not lay.merge


def wraps(lay):
    """A row, or a view's own layout, is as high as its content."""
    return re.match(r'(item|adapter|list_item|view_item|cell|holder)', lay.name) or '_item' in lay.name or \
        lay.name in SELF_INFLATED or lay.name in ROWS


def ref_id(v, lay=None):
    """The id a sibling can be placed against (an include of a merge layout has none)."""
    inc = v.get('include')
    if inc and LAYOUTS.get(inc[1]) is not None and LAYOUTS[inc[1]].merge:
        return None
    return v.get('id')


def layout_xml(lay, layouts):
    def attrs_for(t, vid, tag, width, height, root=False, extra=()):
        a = []
        if root:
            a.append(ANDROID_NS)
        tg, cls = xml_view_tag(t)
        if cls:
            a.append('class="%s"' % cls)
        if vid:
            a.append('android:id="@+id/%s"' % vid)
        if tag:
            a.append('android:tag="%s"' % tag)
        a.append('android:layout_width="%s"' % width)
        a.append('android:layout_height="%s"' % height)
        a.extend(extra)
        if (tg == 'LinearLayout' or tg.endswith('.LinearLayoutCompat')) and not any('orientation' in x for x in a):
            a.append('android:orientation="vertical"')
        return tg, a
    def stub_attr(v):
        return ' android:layout="@layout/%s"' % v['stub_layout'] if v.get('stub_layout') else ''
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<!-- Written by tools/gen-resources.py: the views the code binds or looks up. -->']
    children = {}
    for key in lay.order:
        v = lay.views[key]
        children.setdefault(v.get('parent'), []).append(key)
    def shown_type(key):
        # a plain View the code only clicks or shows shows what its id names
        v = lay.views[key]
        t = v.get('type') or 'View'
        if t == 'View' and not children.get(key):
            m = re.match(r'(iv|img|tv|txt|btn|bt)_', v.get('id') or '')
            t = {'iv': 'ImageView', 'img': 'ImageView', 'tv': 'TextView', 'txt': 'TextView'}.get(m.group(1), 'Button') \
                if m else t
        return t
    def fills(key):
        # a list, pager or fragment container, or a group that holds one, takes the height left
        v = lay.views[key]
        if children.get(key) and not v.get('include') and view_kind(v.get('type')) != 'scroll':
            return any(fills(k) for k in children[key])
        return is_fill(v)
    for ks in children.values():
        ks.sort(key=fills)   # below the other views
    def row(kids, kind):
        """A title bar's views in one row: back at the start, the title in the middle, the rest at the end."""
        side = {k: bar_side(lay.views[k], view_kind(shown_type(k))) for k in kids}
        kids.sort(key=lambda k: side[k])
        out, last = {}, {}
        ends = [ref_id(lay.views[k], lay) for k in kids if side[k] == 2 and ref_id(lay.views[k], lay)]
        for k in kids:
            sd, a, w, h_ = side[k], [], 'wrap_content', 'wrap_content'
            prev = last.get(sd)
            last[sd] = ref_id(lay.views[k], lay) or prev
            if sd == 3:
                w, h_ = ('match_parent', '1dp') if kind != 'linear' else ('1dp', 'match_parent')
            if kind == 'relative' and sd == 1 and not prev:   # the title: between the start and the end views
                w = 'match_parent'
                a += ['android:layout_centerVertical="true"', 'android:gravity="center"',
                      'android:layout_toEndOf="@id/%s"' % last[0] if last.get(0) else 'android:layout_alignParentStart="true"',
                      'android:layout_toStartOf="@id/%s"' % ends[-1] if ends else 'android:layout_alignParentEnd="true"']
            elif kind == 'relative':
                a.append(['android:layout_alignParentBottom="true"', 'android:layout_centerVertical="true"'][sd < 3])
                if sd != 3:
                    a.append(['android:layout_toEndOf="@id/%s"', 'android:layout_toEndOf="@id/%s"',
                              'android:layout_toStartOf="@id/%s"'][sd] % prev if prev else
                             ['android:layout_alignParentStart="true"', 'android:layout_centerHorizontal="true"',
                              'android:layout_alignParentEnd="true"'][sd])
            elif kind == 'linear' and sd == 1:
                w = '0dp'
                a += ['android:layout_weight="1"', 'android:gravity="center"']
            elif kind == 'frame':
                a.append('android:layout_gravity="%s"' % ['start|center_vertical', 'center', 'end|center_vertical',
                                                          'bottom'][sd])
            out[k] = (h_, a, w)
        return out
    def place(kids, kind, exact):
        """Height and place of each child: one below the other, a filling one taking the height left."""
        out = {}
        exact = exact and kind != 'scroll'
        if not all(ref_id(lay.views[k], lay) for k in kids):
            kind = 'other'   # a child with no id can't be placed against
        fill = [k for k in kids if fills(k)]
        ff = fill[0] if exact and fill and kind in ('relative', 'constraint') else None
        f = kids.index(ff) if ff is not None else len(kids)
        for i, k in enumerate(kids):
            fl = k in fill and exact and (kind not in ('relative', 'constraint') or k == ff)
            vk = view_kind(shown_type(k))
            if fl:
                h_ = {'linear': '0dp', 'constraint': '0dp'}.get(kind, 'match_parent')
            elif k in fill and not children.get(k):
                h_ = '240dp'
            else:
                h_ = {'plain': '1dp', 'drawn': '160dp'}.get(vk, 'wrap_content')
                if vk == 'text' and is_divider(lay.views[k].get('id')):
                    h_ = '1dp'
            a = ['android:layout_weight="1"'] if fl and kind == 'linear' else []
            prev = ref_id(lay.views[kids[i - 1]], lay) if i else None
            nxt = ref_id(lay.views[kids[i + 1]], lay) if i + 1 < len(kids) else None
            if kind == 'relative':
                if 0 < i <= f:
                    a.append('android:layout_below="@id/%s"' % prev)
                if i >= f:
                    a.append('android:layout_above="@id/%s"' % nxt if nxt else 'android:layout_alignParentBottom="true"')
            elif kind == 'constraint':
                if i <= f:
                    a.append('app:layout_constraintTop_toBottomOf="@id/%s"' % prev if i else
                             'app:layout_constraintTop_toTopOf="parent"')
                if i >= f:
                    a.append('app:layout_constraintBottom_toTopOf="@id/%s"' % nxt if nxt else
                             'app:layout_constraintBottom_toBottomOf="parent"')
            out[k] = (h_, a)
        return out
    def emit(key, indent, height='wrap_content', extra=(), width='match_parent'):
        v = lay.views[key]
        extra = list(extra)
        if v.get('include'):
            inc = v['include'][1]
            merge = layouts.get(inc) is not None and layouts[inc].merge
            idattr = ' android:id="@+id/%s"' % v['id'] if v.get('id') and not merge else ''
            size = ' android:layout_width="match_parent" android:layout_height="%s" %s' % (height, ' '.join(extra)) \
                if extra else ''
            lines.append('%s<include layout="@layout/%s"%s%s/>' % (indent, inc, idattr, size.rstrip()))
            return
        t = shown_type(key)
        kind = view_kind(t)
        kids = children.get(key, [])
        for k, val in (v.get('attrs') or {}).items():
            extra.append('%s="%s"' % (k, val))
        if is_title_bar(v):
            title = re.sub(r'^(activity|fragment|layout|dialog|act|frag)_', '', lay.name)
            extra.append('app:title="%s"' % xml_escape_text(text_for(title)))
        elif kids:
            pass
        elif kind == 'image' and not own_set_image(t):
            extra.append('android:src="@drawable/ic_gen_placeholder"')
        elif kind == 'text' and v.get('id') and not {v['id'], (lay.name, v['id'])} & TEXT_SET and not is_divider(v['id']) \
                and 'android:text' not in (v.get('attrs') or {}):
            own = OWN_TEXT.get(type_chain(t)[0])
            extra.append('%s="%s"' % own if own else 'android:text="%s"' % xml_escape_text(text_for(v['id'])))
        elif kind == 'edit' and v.get('id') and not {v['id'], (lay.name, v['id'])} & HINT_SET \
                and 'android:hint' not in (v.get('attrs') or {}):
            # a field the user fills says what it is for
            extra.append('android:hint="%s"' % xml_escape_text(text_for(re.sub(r'^(et|edt|edit|input)_', '', v['id']))))
        elif kind == 'list' and type_chain(t)[-1].endswith('RecyclerView'):
            extra.append('app:layoutManager="androidx.recyclerview.widget.LinearLayoutManager"')
        elif kind not in ('edit', 'plain', 'drawn', 'text', 'image'):
            extra.append('android:minHeight="24dp"')   # a group or widget the code fills: seen while empty
        if kids and is_title_bar(v) and view_kind(t) == 'linear':
            extra += ['android:orientation="horizontal"', 'android:gravity="center_vertical"']
        tg, a = attrs_for(t, v.get('id'), v.get('tag'), width, height, extra=extra)
        if kids:
            lines.append('%s<%s %s>' % (indent, tg, ' '.join(a)))
            placed = row(kids, view_kind(t)) if is_title_bar(v) else \
                place(kids, view_kind(t), height in ('match_parent', '0dp'))
            for k in kids:
                emit(k, indent + '    ', *placed[k])
            lines.append('%s</%s>' % (indent, tg))
        else:
            lines.append('%s<%s %s%s/>' % (indent, tg, ' '.join(a), stub_attr(v)))
    top = children.get(None, [])
    if lay.merge:
        lines.append('<merge %s>' % ANDROID_NS)
        placed = place(top, view_kind(SELF_INFLATED.get(lay.name)), False)
        for k in top:
            emit(k, '    ', *placed[k])
        lines.append('</merge>')
        return with_app_ns(lines)
    root = lay.root or 'LinearLayout'
    if root == 'View' and top:
        root = 'FrameLayout'
    wrap = wraps(lay)
    bar = is_bar_layout(lay) and top
    extra = ['android:orientation="horizontal"', 'android:gravity="center_vertical"'] if bar and view_kind(root) == 'linear' else []
    tg, a = attrs_for(root, lay.root_id, lay.root_tag, 'match_parent', '48dp' if bar and view_kind(root) == 'relative'
                      else 'wrap_content' if wrap or bar else 'match_parent', True, extra)
    if not top:
        lines.append('<%s %s/>' % (tg, ' '.join(a)))
    else:
        lines.append('<%s %s>' % (tg, ' '.join(a)))
        placed = row(top, view_kind(root)) if bar else place(top, view_kind(root), not wrap)
        for k in top:
            emit(k, '    ', *placed[k])
        lines.append('</%s>' % tg)
    return with_app_ns(lines)


def with_app_ns(lines):
    """The layout's text, with the app namespace declared on the root where an app: attribute is used."""
    if any(' app:' in l for l in lines[2:]):
        lines[2] = lines[2].replace(ANDROID_NS, ANDROID_NS + ' ' + APP_NS, 1)
    return '\n'.join(lines) + '\n'


def styleable_info(M):
    """{styleable: [attr names in order]}, {attr: set(formats)}"""
    used = dict(M.uses.get('styleable', {}))
    arrays = set()
    for n, refs in used.items():
        for s, pos, end in refs:
            fn, _ = enclosing_call(s.text, pos)
            if fn and fn.rsplit('.', 1)[-1] in ('obtainStyledAttributes', 'obtainAttributes', 'withStyledAttributes',
                                                'saveAttributeDataForStyleable', 'use'):
                arrays.add(n)
            elif re.search(r'(IntArray|int\[\])[^;=]*=\s*$', s.text[max(0, pos - 60):pos]):
                arrays.add(n)
    names = set(used)
    for n in names:
        if '_' in n:
            continue
        for o in names:
            if o != n and o.startswith(n + '_'):
                arrays.add(n)
    for pkg, g in M.given.items():
        arrays.update(g['styleables'])
        names.update(g['indexes'])
    styleables = {a: [] for a in arrays}
    formats = {}
    index_of = {}
    for n in sorted(names - arrays):
        best = None
        for a in arrays:
            if n.startswith(a + '_') and (best is None or len(a) > len(best)):
                best = a
        if best is None:
            best = n.split('_', 1)[0]
            styleables.setdefault(best, [])
            arrays.add(best)
        attr = n[len(best) + 1:]
        if attr.startswith('android_'):
            attr = 'android:' + attr[len('android_'):]
        if attr not in styleables[best]:
            styleables[best].append(attr)
        index_of[n] = (best, attr)
    for n, refs in used.items():
        if n not in index_of:
            continue
        attr = index_of[n][1]
        for s, pos, end in refs:
            before = s.text[max(0, pos - 60):pos]
            m = re.search(r'(\w+)\s*\(\s*$', before)
            fm = None
            if m and m.group(1) in STYLEABLE_GETTERS:
                fm = STYLEABLE_GETTERS[m.group(1)]
            else:
                after = s.text[end:end + 220]
                m2 = re.match(r'\s*(?:->|:)\s*(?:\{)?[^;\n]*?\.(\w+)\s*\(', after)
                if m2 and m2.group(1) in STYLEABLE_GETTERS:
                    fm = STYLEABLE_GETTERS[m2.group(1)]
            if fm:
                formats.setdefault(attr, set()).update(fm.split('|'))
    return styleables, formats


def arg_specs(M, name):
    """Format specs (list of 'd'/'s') a string is used with; the longest call wins."""
    best = None
    for s, pos, end in M.uses.get('string', {}).get(name, []):
        try:
            args = format_args(s.text, pos, end)
        except Exception:
            args = None
        if args:
            specs = [spec_for(a) for a in args]
            if best is None or len(specs) > len(best):
                best = specs
            elif len(specs) == len(best):
                best = [x if x == y else 's' for x, y in zip(best, specs)]
    return best


def array_entries(M, name):
    need = 3
    kind = 'string'
    for s, pos, end in M.uses.get('array', {}).get(name, []):
        before = s.text[max(0, pos - 60):pos]
        after = s.text[end:end + 40]
        if re.search(r'getIntArray\s*\(\s*$', before):
            kind = 'integer'
        elif re.search(r'obtainTypedArray\s*\(\s*$', before):
            kind = 'typed'
        m = re.match(r'\s*\)\s*\[\s*(\d+)\s*\]', after)
        if m:
            need = max(need, int(m.group(1)) + 1)
    # indexes read elsewhere from the array variable are not traced; a few entries more keep them in range
    return kind, max(need, 4)


def theme_parent(name):
    n = name.lower()
    if 'dialog' in n and ('theme' in n or 'full' in n or n.endswith('dialog')):
        return 'Theme.MaterialComponents.Light.Dialog'
    if 'theme' in n or 'statusbar' in n:
        return 'Theme.MaterialComponents.Light.NoActionBar'
    return None


# What the code needs of a layout but does not show this tool, per layout and view id: 'attrs' (extra attributes
# that the view reads or the screen's XML clicks name), 'type' (the widget class the running screen casts to, where
# a copy of it under another package was taken), 'parent' (the id of the view that holds it, or a view type: it goes
# into a new holder of that type, as the screen casts its layout params); 'keep': the only ids a row layout holds.
SAVE_TEXT = {'app:showRightText': 'true', 'app:rightText': '@string/common_button_save'}
EXPLAIN_VIEW = 'com.bm.android.thermometer.module.analyze.widgets.AnalysisExplainView'
RESET_TITLE = {'parent': 'title_bar', 'attrs': {'android:text': '@string/common_reset_password_title'}}
LAYOUT_FIXES = {
    'activity_smart_reminder_edit': {'title_bar': {'attrs': SAVE_TEXT}},
    'activity_ovulation_reminder_edit': {'title_bar': {'attrs': SAVE_TEXT}},
    'activity_custom_reminder_edit': {'title_bar': {'attrs': SAVE_TEXT}},
    'activity_upload_story': {'toolbar': {'attrs': {'app:showRightText': 'true', 'app:rightText': '@string/common_submit_button'}},
                              'tv_curve_toast': {'parent': 'RelativeLayout'}},
    'activity_setting': {
        'setting_temp_unit': {'attrs': {'app:unit_title': 'Temperature', 'app:unit_left_text': '°C', 'app:unit_right_text': '°F'}},
        'setting_weight_unit': {'attrs': {'app:unit_title': 'Weight', 'app:unit_left_text': 'kg', 'app:unit_right_text': 'lb'}},
        'setting_height_unit': {'attrs': {'app:unit_title': 'Height', 'app:unit_left_text': 'cm', 'app:unit_right_text': 'in'}}},
    'item_shop_list': {'category_product': {'attrs': {'app:common_title': '@string/shop_categories'}}},
    'activity_app_theme': {'btn_save': {'attrs': {'android:onClick': 'save'}},
                           'recycler_view': {'attrs': {'android:orientation': 'horizontal'}}},
    'layout_test_paper_explain': {'analysis_test_paper': {'type': EXPLAIN_VIEW}},
    'layout_cm_explain': {'analysis_cm': {'type': EXPLAIN_VIEW}},
    'layout_body_symptoms_explain': {'analysis_body_symptoms': {'type': EXPLAIN_VIEW}},
    'ui_lolly_bar_group': {'chart': {'type': 'com.bm.android.thermometer.module.analyze.barchart.ConceptionRateChart'}},
    'layout_page_statistic': {v: {'type': 'com.bm.android.thermometer.module.charge.sta.widget.' + t} for v, t in (
        ('sav', 'ServerAnalysisView'), ('nsv', 'StatisticNestedScrollView'), ('selector_align', 'StatAlignSelectorView'),
        ('sv', 'StatisticsView'), ('svg', 'StatisticsViewGroup'))},
    'ui_behavior_evaluate': {'vs_title_bbt': {'parent': 'll_content'}, 'vs_title_symbol': {'parent': 'll_content'}},
    'layout_reminder_repeat_rule': {'keep': ['tv_rule', 'tv_divider']},
    'layout_report_sheet_tag': {'keep': ['tv_tag']},
    'activity_cm_assistant': {'fl_retry': {'attrs': {'android:visibility': 'gone'}},
                              'll_no_network': {'attrs': {'android:visibility': 'gone'}}},
    # the mall's own bar is the bound toolbar; its title_bar lookup (a page name for tracking) may find none
    'activity_mall': {'keep': ['toolbar', 'progress_bar', 'view_h5_error', 'webView']},
    # sign-in and first-run steps: what the code fades or hides as one block holds the views of that block
    'ui_login_main': {v: {'parent': 'title_bar'} for v in ('tv_sign_up', 'tv_sign_in', 'tv_anchor')},
    'ui_login_input_email_singup3': {'tv_forget': {'parent': 'rl_forget'}},
    'ui_login_input_phone_singup3': {'tv_forget': {'parent': 'rl_forget'}},
    'ui_register_input_phone_singup3': {v: {'parent': 'rl_privacy'} for v in ('checkbox', 'tv_title', 'tv_checkBox_range')},
    'ui_find_password_input_email_singup3': {'tv_sign_up': RESET_TITLE},
    'ui_find_password_input_phone_singup3': {'tv_sign_up': RESET_TITLE},
    'ui_account_not_exist_singup3': dict({v: {'parent': 'll_content'} for v in ('iv_icon', 'tv_account', 'tv_invalid_desc',
                                                                             'btn_next', 'rl_forget')},
                                         tv_forget={'parent': 'rl_forget'}),
    'ui_set_birth_year': {'year_picker': {'parent': 'll_content'}},
    'ui_average_menstrual_length_singup3': {'day_picker': {'parent': 'll_content'}, 'tv_day': {'parent': 'll_content'}},
    'activity_signin_layout_baby_due_date': {'date_picker': {'parent': 'll_content'}},
    'ui_my_last_period': dict({v: {'parent': 'll_content'} for v in ('btn_month_prepare', 'tv_month', 'btn_month_next',
                                                                   'calendar_week', 'recycler_view')},
                              btn_confirm={'parent': 'll_confirm'}, btn_forget={'parent': 'll_confirm'}),
    # blocks the code shows one at a time, or hides as one, hold their own views
    'ui_home_analysizing': {'hapv': {'parent': 'll_loading'}, 'lav_loading': {'parent': 'll_complete'},
                            'tv_result': {'parent': 'll_complete'}, 'll_complete': {'attrs': {'android:visibility': 'gone'}}},
    'widgets_ui_tribe_uploading': {'progress_view': {'parent': 'll_loading'}, 'lav_loading': {'parent': 'll_complete'},
                                   'll_complete': {'attrs': {'android:visibility': 'gone'}}},
    'ui_home_advertising': {'tv_ad': {'parent': 'rl_tv'}, 'iv_delete_tv': {'parent': 'rl_tv'},
                            'iv_ad': {'parent': 'rl_iv'}, 'iv_delete_iv': {'parent': 'rl_iv'}},
    'ui_home_page_lh_banner': dict({v: {'parent': 'rl_data'} for v in ('tv_type', 'tv_data', 'tv_lh_type', 'iv_lh_type',
                                                                      'tv_ivy_unit')},
                                   tv_paper_type={'parent': 'rl_data_ivy2'}, tv_type_ivy2={'parent': 'rl_data_ivy2'}),
    'ui_home_page_center_weight': {'iv_change_direction': {'parent': 'll_change'}, 'tv_change_data': {'parent': 'll_change'}},
    'ui_course_item': {'tv_start_now': {'parent': 'll_start_now'}, 'item_progress': {'parent': 'll_progress'},
                       'tv_progress': {'parent': 'll_progress'}},
    'cart_subtotal_footer_new': {'tv_ship_tips': {'parent': 'll_ship_tips'}},
    'ui_vertical_curve_temperature': {'iv_edit': {'parent': 'rl_edit'}},
    'item_user_center_story': {'tv_days': {'parent': 'll_time'}, 'tv_month': {'parent': 'll_time'}},
    'analysis_combined_chart': dict({v: {'parent': 'cl_empty'} for v in ('iv_empty', 'tv_empty', 'tv_log_now')},
                                    **{'tv_legend_%d' % i: {'parent': 'cl_legend'} for i in range(1, 10)}),
    # the popular plan card's title lies on its coloured band, which turns it white when the plan is picked
    'ui_prime_plan_item_best_value2': {'tv_popular_title': {'parent': 'll_content'}},
    'activity_privacy_agreement': {v: {'parent': 'll_privacy_agreement'} for v in (
        'checkbox', 'tv_title', 'tv_checkBox_Service_range', 'checkbox1', 'tv_title1', 'tv_checkBox_Privacy_range',
        'btn_accept_all')},
}
# LoginInputView takes its kind (hint, input type, end icon) from app:inputType, LoginRegisterWay.InputType's values
LOGIN_INPUT_TYPES = {'liv_email': '1', 'liv_phone': '2', 'liv_password': '3', 'input_password': '3',
                     'liv_country_code': '4', 'input_verify_code': '5'}


def apply_layout_fixes(lay):
    fixes = LAYOUT_FIXES.get(lay.name, {})
    if 'keep' in fixes:
        for k in [k for k in lay.order if lay.views[k].get('id') not in fixes['keep']]:
            lay.order.remove(k)
            del lay.views[k]
    key_of = {v.get('id'): k for k, v in lay.views.items() if v.get('id')}
    for v in lay.views.values():
        if (v.get('type') or '').endswith('.LoginInputView') and v.get('id') in LOGIN_INPUT_TYPES:
            v.setdefault('attrs', {})['app:inputType'] = LOGIN_INPUT_TYPES[v['id']]
    for vid, fx in fixes.items():
        if vid not in key_of:
            continue
        k = key_of[vid]
        v = lay.views[k]
        v.setdefault('attrs', {}).update(fx.get('attrs', {}))
        v['type'] = fx.get('type', v['type'])
        p = fx.get('parent')
        if p in key_of:
            v['parent'] = key_of[p]
        elif p:
            lay.add('__holder_' + vid, type=p, parent=v.get('parent'))
            lay.order.remove('__holder_' + vid)
            lay.order.insert(lay.order.index(k), '__holder_' + vid)
            v['parent'] = '__holder_' + vid


def write_all(M, W):
    lib = M.lib
    hand = hand_values_names()

    def want(t, n):
        # attributes (and styleables, ids) a library declares come from the library; the app's own
        # strings, colours, drawables... that a library also happens to name are the app's (its res wins)
        return (t, n) not in hand and ((t, n) not in lib or t not in ('attr', 'styleable', 'id'))

    vdir = os.path.join(RES, 'values')
    counts = {}
    # strings
    items = []
    for n in sorted(M.uses.get('string', {})):
        if not want('string', n):
            continue
        if looks_obfuscated(n):
            M.obfuscated.append(n)
            items.append('<string name="%s">""</string>' % n)
            continue
        text = 'Femometer' if n in ('app_name', 'femometer') else text_for(n)
        specs = arg_specs(M, n)
        body = xml_escape_text(text)
        if specs:
            body += ': ' + ' '.join('%%%d$%s' % (i + 1, sp) for i, sp in enumerate(specs))
            items.append('<string name="%s" formatted="true">%s</string>' % (n, body))
        else:
            items.append('<string name="%s">%s</string>' % (n, body))
    counts['string'] = len(items)
    W.write(os.path.join(vdir, 'gen_strings.xml'), values_file(items))
    # colours (selectors by name go to res/color)
    items = []
    ncol = 0
    for n in sorted(M.uses.get('color', {})):
        if not want('color', n):
            continue
        ncol += 1
        if re.search(r'selector|_state', n.lower()):
            W.write(os.path.join(RES, 'color', n + '.xml'),
                    '<?xml version="1.0" encoding="utf-8"?>\n<selector %s>\n'
                    '    <item android:state_selected="true" android:color="%s"/>\n'
                    '    <item android:state_checked="true" android:color="%s"/>\n'
                    '    <item android:state_pressed="true" android:color="%s"/>\n'
                    '    <item android:color="%s"/>\n</selector>\n'
                    % (ANDROID_NS, drawable_colour(n + '_on'), drawable_colour(n + '_on'), drawable_colour(n + '_on'),
                       colour_for(n)))
            continue
        items.append('<color name="%s">%s</color>' % (n, colour_for(n)))
    counts['color'] = ncol
    W.write(os.path.join(vdir, 'gen_colors.xml'), values_file(items))
    # dimens
    items = ['<dimen name="%s">%s</dimen>' % (n, dimen_for(n)) for n in sorted(M.uses.get('dimen', {})) if want('dimen', n)]
    counts['dimen'] = len(items)
    W.write(os.path.join(vdir, 'gen_dimens.xml'), values_file(items))
    # integers / bools
    items = []
    for n in sorted(M.uses.get('integer', {})):
        if want('integer', n):
            m = re.search(r'(\d+)$', n)
            v = m.group(1) if m else ('200' if re.search(r'length|max', n) else '1')
            items.append('<integer name="%s">%s</integer>' % (n, v))
    counts['integer'] = len(items)
    W.write(os.path.join(vdir, 'gen_integers.xml'), values_file(items))
    items = ['<bool name="%s">%s</bool>' % (n, 'false') for n in sorted(M.uses.get('bool', {})) if want('bool', n)]
    counts['bool'] = len(items)
    W.write(os.path.join(vdir, 'gen_bools.xml'), values_file(items))
    # arrays
    items = []
    for n in sorted(M.uses.get('array', {})):
        if not want('array', n):
            continue
        kind, k = array_entries(M, n)
        label = text_for(n)
        if kind == 'integer':
            items.append('<integer-array name="%s">%s</integer-array>' % (n, ''.join('<item>%d</item>' % i for i in range(k))))
        elif kind == 'typed':
            items.append('<array name="%s">%s</array>' % (n, ''.join('<item>@android:color/darker_gray</item>' for _ in range(k))))
        else:
            items.append('<string-array name="%s">%s</string-array>' % (
                n, ''.join('<item>%s %d</item>' % (xml_escape_text(label), i + 1) for i in range(k))))
    counts['array'] = len(items)
    W.write(os.path.join(vdir, 'gen_arrays.xml'), values_file(items))
    # attrs and styleables
    styleables, formats = styleable_info(M)
    attr_items = []
    declared_attrs = set()
    for n in sorted(M.uses.get('attr', {})):
        if want('attr', n):
            declared_attrs.add(n)
    for s, attrs in styleables.items():
        for a in attrs:
            if not a.startswith('android:') and want('attr', a):
                declared_attrs.add(a)
    for a in sorted(declared_attrs):
        fm = formats.get(a)
        if not fm:
            # read by no getter the code shows: any value is accepted (theme attributes the code resolves
            # itself stay references)
            fm = {'reference', 'string', 'color', 'dimension', 'integer', 'boolean', 'float'} \
                if a not in M.uses.get('attr', {}) or ('attr', a) in M.given_names else {'reference'}
        if 'integer' in fm and 'float' in fm:
            pass
        order = ['reference', 'string', 'color', 'dimension', 'integer', 'boolean', 'float', 'fraction']
        attr_items.append('<attr name="%s" format="%s"/>' % (a, '|'.join(f for f in order if f in fm)))
    st_items = []
    for s in sorted(styleables):
        if not want('styleable', s):
            continue
        body = ''.join('<attr name="%s"/>' % a for a in styleables[s])
        st_items.append('<declare-styleable name="%s">%s</declare-styleable>' % (s, body))
    counts['attr'] = len(attr_items)
    counts['styleable'] = len(st_items)
    W.write(os.path.join(vdir, 'gen_attrs.xml'), values_file(attr_items + st_items))
    # styles
    items = []
    style_names = set(M.uses.get('style', {})) | set(M.manifest_styles)
    for n in sorted(style_names):
        if not want('style', n):
            continue
        parent = M.manifest_styles.get(n) or theme_parent(n)
        extra = ''
        if parent and 'Dialog' in parent:
            extra = '<item name="windowNoTitle">true</item><item name="android:windowBackground">@android:color/transparent</item>'
        if n.lower().endswith('anim') and 'anim_dialog_in' in M.uses.get('anim', {}):
            extra = ('<item name="android:windowEnterAnimation">@anim/anim_dialog_in</item>'
                     '<item name="android:windowExitAnimation">@anim/anim_dialog_out</item>')
        if 'LightStatusBar' in n:
            extra = '<item name="android:windowLightStatusBar">true</item>'
        items.append('<style name="%s"%s>%s</style>' % (n, ' parent="%s"' % parent if parent else '', extra))
    counts['style'] = len(items)
    W.write(os.path.join(vdir, 'gen_styles.xml'), values_file(items))
    # layouts
    nl = 0
    for n in sorted(M.uses.get('layout', {})):
        if not want('layout', n) and n not in M.binding_layout.values():
            continue
        lay = M.layouts.get(n)
        if lay is None:
            lay = Layout(n)
            lay.root = 'LinearLayout'
        fix_scroll_parents(lay, M.classes)
        stub_layouts(lay, M)
        apply_layout_fixes(lay)
        W.write(os.path.join(RES, 'layout', n + '.xml'), layout_xml(lay, M.layouts))
        nl += 1
    counts['layout'] = nl
    # ids not placed in a layout
    ids_in_layouts = set()
    for n in M.uses.get('layout', {}):
        lay = M.layouts.get(n)
        if lay:
            if lay.root_id:
                ids_in_layouts.add(lay.root_id)
            ids_in_layouts.update(v['id'] for v in lay.views.values() if v.get('id'))
    items = ['<item type="id" name="%s"/>' % n for n in sorted(M.uses.get('id', {}))
             if n not in ids_in_layouts and want('id', n)]
    counts['id'] = len(set(M.uses.get('id', {})))
    counts['id (values only)'] = len(items)
    W.write(os.path.join(vdir, 'gen_ids.xml'), values_file(items))
    # drawables and mipmaps
    bitmap = set(BitmapFlow(M).run())
    # what a skin puts in their place (not for a base kept by hand as XML: a <vector> that painterResource draws)
    bitmap |= {k + '_' + n for n in bitmap for k in SKINS
               if want('drawable', n) or not os.path.exists(os.path.join(RES, 'drawable', n + '.xml'))}
    # a check box's or radio button's button draws at its own size, which a shape has not: it gets an icon's
    buttons = {m.group(1) for s in M.sources for m in re.finditer(r'setButtonDrawable\(\s*[\w.]*\bdrawable\.(\w+)', s.text)}
    buttons |= {k + '_' + n for n in buttons for k in SKINS}
    nd = 0
    for n in sorted(M.uses.get('drawable', {})):
        if not want('drawable', n):
            continue
        nd += 1
        if n in bitmap:   # one solid shape; a card as wide as three icons
            W.write(os.path.join(RES, 'drawable', n + '.png'),
                    png(72 if 'card' in n else 24, 24, rgba_of(drawable_colour(n))))
        else:
            W.write(os.path.join(RES, 'drawable', n + '.xml'), drawable_xml(n, n in buttons))
    counts['drawable'] = nd
    counts['drawable (png)'] = len([n for n in bitmap if n in M.uses.get('drawable', {}) and want('drawable', n)])
    nm = 0
    for n in sorted(M.uses.get('mipmap', {})):
        if want('mipmap', n):
            W.write(os.path.join(RES, 'mipmap', n + '.png'), png(48, 48, rgba_of(drawable_colour(n))))
            nm += 1
    counts['mipmap'] = nm
    # anims / animators
    na = 0
    for n in sorted(M.uses.get('anim', {})):
        if not want('anim', n):
            continue
        na += 1
        W.write(os.path.join(RES, 'anim', n + '.xml'), anim_xml(n))
    counts['anim'] = na
    na = 0
    for n in sorted(M.uses.get('animator', {})):
        if not want('animator', n):
            continue
        na += 1
        out = re.search(r'out|exit|hide|dismiss', n)
        W.write(os.path.join(RES, 'animator', n + '.xml'),
                '<?xml version="1.0" encoding="utf-8"?>\n<objectAnimator %s android:propertyName="alpha" '
                'android:duration="300" android:valueFrom="%s" android:valueTo="%s" android:valueType="floatType"/>\n'
                % (ANDROID_NS, '1' if out else '0', '0' if out else '1'))
    counts['animator'] = na
    # menus
    nmn = 0
    for n in sorted(M.uses.get('menu', {})):
        if want('menu', n):
            nmn += 1
            W.write(os.path.join(RES, 'menu', n + '.xml'), menu_xml(M, n))
    counts['menu'] = nmn
    # raw
    nr = 0
    for n in sorted(M.uses.get('raw', {})):
        if not want('raw', n):
            continue
        nr += 1
        video = False
        for s, pos, end in M.uses['raw'][n]:
            ctx = s.text[max(0, pos - 200):end + 200]
            if re.search(r'Uri\.parse|VideoView|setVideoURI|ExoPlayer|MediaItem', ctx):
                video = True
        if video:
            W.write(os.path.join(RES, 'raw', n + '.mp4'), b'')
        else:
            W.write(os.path.join(RES, 'raw', n + '.wav'), silent_wav())
    counts['raw'] = nr
    # fonts
    nf = 0
    for n in sorted(M.uses.get('font', {})):
        if not want('font', n):
            continue
        nf += 1
        bold = re.search(r'bold|black|semibold|medium', n)
        light = re.search(r'light|thin', n)
        src = '/usr/share/fonts/truetype/dejavu/' + ('DejaVuSans-Bold.ttf' if bold else
                                                   'DejaVuSansCondensed.ttf' if 'condensed' in n else
                                                   'DejaVuSans-ExtraLight.ttf' if light else 'DejaVuSans.ttf')
        if not os.path.exists(src):
            src = '/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf'
        with open(src, 'rb') as f:
            W.write(os.path.join(RES, 'font', n + '.ttf'), f.read())
    counts['font'] = nf
    # xml
    for n in sorted(M.uses.get('xml', {})):
        if want('xml', n):
            W.write(os.path.join(RES, 'xml', n + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n<PreferenceScreen/>\n')
    return counts


GENERIC_TOKENS = {'ui', 'layout', 'activity', 'item', 'view', 'fragment', 'include', 'dialog', 'vs', 'stub'}


def stub_layouts(lay, M):
    """A ViewStub gets the layout whose name ends with the stub's name and shares most words with its parent layout
    (the code inflates stubs it does not give a layout itself)."""
    for v in lay.views.values():
        if (v.get('type') or '').rsplit('.', 1)[-1] != 'ViewStub' or not v.get('id'):
            continue
        x = re.sub(r'^(vs|stub|view_stub|viewstub)_', '', v['id'])
        mine = set(lay.name.split('_')) - GENERIC_TOKENS
        best, score = None, -1
        for n in M.uses.get('layout', {}):
            if n == lay.name or not (n.endswith('_' + x) or n == x):
                continue
            sc = len(mine & set(n.split('_')))
            if sc > score or (sc == score and best is not None and len(n) < len(best)):
                best, score = n, sc
        if best and score >= 1:
            v['stub_layout'] = best
            lay.guessed.append('ViewStub %s -> %s' % (v['id'], best))


def fix_scroll_parents(lay, classes):
    """A title bar comes first; a screen longer than the host's (470dp), with no list or pager of its own, scrolls
    below it. Scroll views, and frames whose views the code neither places nor shows one at a time, hold one child:
    their views go into a LinearLayout."""
    lay.order.sort(key=lambda k: not is_title_bar(lay.views[k]))
    # a lookup that a view's own layout answers (the title bar's iv_right) is no second view
    inner = {v.get('id') for n, c in SELF_INFLATED.items() if n != lay.name and n in LAYOUTS and
             any(c in type_fqns(w.get('type')) for w in lay.views.values()) for v in LAYOUTS[n].views.values()}
    for k in [k for k in lay.order if lay.views[k].get('id') in inner and not lay.views[k].get('tag')]:
        if not any(w.get('parent') == k for w in lay.views.values()):
            lay.order.remove(k)
            del lay.views[k]
    kids_of = {}
    for k in lay.order:
        kids_of.setdefault(lay.views[k].get('parent'), []).append(k)
    def tall(k):
        kind = view_kind(lay.views[k].get('type'))
        return sum(tall(c) for c in kids_of.get(k, [])) if k in kids_of else {'plain': 1, 'drawn': 160}.get(kind, 48)
    top = [k for k in kids_of.get(None, []) if not is_title_bar(lay.views[k])]
    if not lay.merge and not wraps(lay) and view_kind(lay.root or 'LinearLayout') != 'scroll' and \
            not any(is_fill(lay.views[k]) for k in top) and sum(tall(k) for k in top) > 470:
        lay.add('__long', type='ScrollView')
        lay.order.remove('__long')
        lay.order.insert(lay.order.index(top[0]), '__long')
        for k in top:
            lay.views[k]['parent'] = '__long'
        kids_of['__long'], kids_of[None] = top, [k for k in kids_of[None] if k not in top] + ['__long']
    for p, kids in list(kids_of.items()):
        if p is not None and p not in lay.views or p is None and lay.merge and lay.name not in SELF_INFLATED:
            continue
        t = (SELF_INFLATED[lay.name] if lay.merge else lay.root or 'LinearLayout') if p is None else lay.views[p].get('type')
        kind = 'frame' if p is None and t == 'View' else view_kind(t)
        if len(kids) < 2 or kind != 'scroll' and (kind != 'frame' or not type_chain(t)[-1].endswith(('FrameLayout', 'View'))
                                                  or lay.name in FRAME_PLACED or
                                                  all(is_fill(lay.views[k]) for k in kids)):
            continue
        hk = '__scroll_content' if p is None else '__content_%s' % p
        lay.add(hk, type='LinearLayout', parent=p)
        lay.order.remove(hk)
        lay.order.insert(lay.order.index(kids[0]), hk)
        for k in kids:
            lay.views[k]['parent'] = hk


def anim_xml(n):
    l = n.lower()
    out = re.search(r'out|exit|hide|dismiss|close', l)
    if re.search(r'slide|from|to_|right|left|bottom|top|pop|translate', l):
        if 'right' in l:
            frm, to = ('0', '100%') if out else ('100%', '0')
            ax = 'X'
        elif 'left' in l:
            frm, to = ('0', '-100%') if out else ('-100%', '0')
            ax = 'X'
        elif 'top' in l:
            frm, to = ('0', '-100%') if out else ('-100%', '0')
            ax = 'Y'
        else:
            frm, to = ('0', '100%') if out else ('100%', '0')
            ax = 'Y'
        return ('<?xml version="1.0" encoding="utf-8"?>\n<translate %s android:duration="300" '
                'android:from%sDelta="%s" android:to%sDelta="%s"/>\n' % (ANDROID_NS, ax, frm, ax, to))
    if re.search(r'error|shake', l):
        return ('<?xml version="1.0" encoding="utf-8"?>\n<translate %s android:duration="300" android:fromXDelta="0" '
                'android:toXDelta="5%%" android:repeatCount="3" android:repeatMode="reverse"/>\n' % ANDROID_NS)
    if re.search(r'scale|heart|like|flower|flag|gift|select', l):
        return ('<?xml version="1.0" encoding="utf-8"?>\n<scale %s android:duration="300" android:fromXScale="0.8" '
                'android:toXScale="1" android:fromYScale="0.8" android:toYScale="1" android:pivotX="50%%" '
                'android:pivotY="50%%"/>\n' % ANDROID_NS)
    if re.search(r'arrow', l):
        return ('<?xml version="1.0" encoding="utf-8"?>\n<rotate %s android:duration="200" android:fromDegrees="%s" '
                'android:toDegrees="%s" android:pivotX="50%%" android:pivotY="50%%" android:fillAfter="true"/>\n'
                % (ANDROID_NS, '90' if 'right_to_down' in l else '0', '0' if 'right_to_down' in l else '90'))
    return ('<?xml version="1.0" encoding="utf-8"?>\n<alpha %s android:duration="300" android:fromAlpha="%s" '
            'android:toAlpha="%s"/>\n' % (ANDROID_NS, '1' if out else '0', '0' if out else '1'))


def menu_xml(M, n):
    ids = []
    for s, pos, end in M.uses['menu'][n]:
        for m in re.finditer(r'R\.id\.(\w+)', s.text):
            if m.group(1).startswith(('menu_', 'action_', 'item_')) and m.group(1) not in ids:
                ids.append(m.group(1))
    body = ''.join('    <item android:id="@+id/%s" android:title="%s"/>\n' % (i, text_for(re.sub(r'^(menu|action|item)_', '', i)))
                   for i in ids)
    return '<?xml version="1.0" encoding="utf-8"?>\n<menu %s>\n%s</menu>\n' % (ANDROID_NS, body)


# ---------------------------------------------------------------------------------------------------------
# Manifest

KIND_BASES = {
    'activity': {'android.app.Activity', 'androidx.appcompat.app.AppCompatActivity', 'androidx.fragment.app.FragmentActivity',
                 'androidx.activity.ComponentActivity', 'androidx.core.app.ComponentActivity', 'android.app.ListActivity',
                 'android.app.NativeActivity', 'android.preference.PreferenceActivity'},
    'service': {'android.app.Service', 'android.app.IntentService', 'android.app.job.JobService',
                'androidx.core.app.JobIntentService', 'androidx.lifecycle.LifecycleService',
                'com.google.firebase.messaging.FirebaseMessagingService', 'android.service.notification.NotificationListenerService',
                'android.accessibilityservice.AccessibilityService'},
    'receiver': {'android.content.BroadcastReceiver', 'android.appwidget.AppWidgetProvider'},
    'provider': {'android.content.ContentProvider', 'androidx.core.content.FileProvider'},
}


def kotlin_super(text, name):
    m = re.search(r'\bclass\s+' + re.escape(name) + r'\b', text)
    if not m:
        return None
    i = m.end()
    n = len(text)
    while i < n and text[i] in ' \t\r\n':
        i += 1
    if i < n and text[i] == '<':
        d = 0
        while i < n:
            d += text[i] == '<'
            d -= text[i] == '>'
            i += 1
            if d == 0:
                break
    rest = text[i:i + 400]
    mm = re.match(r'\s*(?:(?:@[\w.]+(?:\([^)]*\))?\s*)*(?:private|internal|protected|public)?\s*constructor\s*)?', rest)
    i += mm.end()
    while i < n and text[i] in ' \t\r\n':
        i += 1
    if i < n and text[i] == '(':
        j = matching_paren(text, i)
        i = j + 1 if j > 0 else i
    mm = re.match(r'\s*:\s*([\w.]+)', text[i:i + 200])
    return mm.group(1) if mm else None


def supers(M):
    """fq -> fq of the base class (resolved when possible)."""
    out = {}
    for fq, s in M.classes.by_fqn.items():
        if s.kt:
            b = kotlin_super(s.text, s.name)
        else:
            m = re.search(r'\bclass\s+' + re.escape(s.name) + r'\b(?:\s*<[^{]*?>)?\s+extends\s+([\w.]+)', s.text)
            b = m.group(1) if m else None
        if b:
            out[fq] = M.classes.resolve(b, s) or b
    return out


def component_kind(fq, sup, M, seen=0):
    cur = fq
    for _ in range(20):
        b = sup.get(cur)
        if b is None:
            return None
        for k, bases in KIND_BASES.items():
            if b in bases:
                return k
        if b not in M.classes.by_fqn:
            simple = b.rsplit('.', 1)[-1]
            if simple.startswith('Hilt_'):
                s = M.classes.by_fqn.get(cur)
                am = re.search(r'@AndroidEntryPoint\(\s*([\w.]+)(?:::class|\.class)', s.text) if s else None
                if am:
                    b2 = M.classes.resolve(am.group(1), s) or am.group(1)
                    for k, bases in KIND_BASES.items():
                        if b2 in bases:
                            return k
                    cur = b2
                    continue
            for k, suffix in (('activity', 'Activity'), ('service', 'Service'), ('receiver', 'Receiver'),
                              ('provider', 'Provider')):
                if simple.endswith(suffix) and (b.startswith(('android', 'com.google', 'com.', 'io.', 'cn.')) or '.' not in b):
                    return k
            return None
        cur = b
    return None


def write_manifest(M, W):
    sup = supers(M)
    comps = {'activity': [], 'service': [], 'receiver': [], 'provider': []}
    for fq, s in sorted(M.classes.by_fqn.items()):
        if s.name.startswith('Hilt_') or M.classes.is_abstract(fq):
            continue
        if not re.search(r'\bclass\s+' + re.escape(s.name) + r'\b', s.text):
            continue
        if re.search(r'\b(abstract|sealed)\s+(?:open\s+)?class\s+' + re.escape(s.name) + r'\b', s.text):
            continue
        k = component_kind(fq, sup, M)
        if k:
            comps[k].append(fq)
    perms = set()
    for s in M.sources:
        for m in re.finditer(r'Manifest\.permission\.(\w+)|"android\.permission\.(\w+)"', s.text):
            perms.add(m.group(1) or m.group(2))
    # permissions the APIs the code calls need
    needs = [('INTERNET', r'Retrofit|OkHttp|HttpURLConnection|WebView'),
             ('ACCESS_NETWORK_STATE', r'ConnectivityManager|getActiveNetwork'),
             ('RECEIVE_BOOT_COMPLETED', r'ACTION_BOOT_COMPLETED'),
             ('POST_NOTIFICATIONS', r'NotificationManager(?:Compat)?\b[^;]*\.notify\(|\.notify\(\s*\w+\s*,\s*\w*[nN]otification'),
             ('BLUETOOTH', r'BluetoothAdapter'), ('BLUETOOTH_ADMIN', r'BluetoothAdapter'),
             ('VIBRATE', r'\bVibrator\b'), ('WAKE_LOCK', r'WakeLock'),
             ('SCHEDULE_EXACT_ALARM', r'\.setExact(?:AndAllowWhileIdle)?\(')]
    for perm, rx in needs:
        if any(re.search(rx, s.text) for s in M.sources):
            perms.add(perm)
    all_text_actions = {}
    for fq in comps['receiver']:
        s = M.classes.by_fqn[fq]
        acts = set()
        for m in re.finditer(r'Intent\.(ACTION_\w+)', s.text):
            acts.add('android.intent.action.' + m.group(1)[len('ACTION_'):])
        for m in re.finditer(r'"((?:android|com)\.[\w.]+\.(?:action\.)?[A-Z_]+)"', s.text):
            acts.add(m.group(1))
        all_text_actions[fq] = sorted(acts)
    # activities' themes: NoActionBar where the screen draws its own title bar
    def own_bar(fq):
        s = M.classes.by_fqn[fq]
        if 'setContent' in s.text or 'setSupportActionBar' in s.text:
            return True
        if re.search(r'ActivityTool\.(INSTANCE\.)?setStatusBarColor\(', s.text):
            return True  # lays its content out under the status bar (fullscreen layout): the bar would cover its top
        if 'onCreateOptionsMenu' in s.text:
            return False
        for t, n, _, _ in M.file_uses.get(s.path, []):
            if t == 'layout' and n in M.layouts:
                lay = M.layouts[n]
                ids = [v.get('id') or '' for v in lay.views.values()]
                if any(re.search(r'title|toolbar|back|head|nav|close', i) for i in ids):
                    return True
        return not any(t == 'layout' for t, n, _, _ in M.file_uses.get(s.path, []))
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<!-- Written by tools/gen-resources.py: the components, permissions and filters the code uses. -->',
             '<manifest %s' % ANDROID_NS, '    package="%s">' % APP_PACKAGE, '',
             '    <uses-sdk android:minSdkVersion="24" android:targetSdkVersion="34"/>', '']
    for p in sorted(perms):
        lines.append('    <uses-permission android:name="android.permission.%s"/>' % p)
    lines += ['', '    <application', '        android:name="com.bm.android.thermometer.FemometerApplication"',
              '        android:allowBackup="false"', '        android:icon="@mipmap/ic_launcher"',
              '        android:label="@string/app_name"', '        android:supportsRtl="true"',
              '        android:theme="@style/AppTheme">']
    for fq in comps['activity']:
        theme = 'AppTheme' if own_bar(fq) else 'AppTheme_ActionBar'
        simple = fq.rsplit('.', 1)[-1]
        body = []
        if fq == 'com.bm.android.thermometer.module.WelcomeActivity':
            body.append('            <intent-filter>\n                <action android:name="android.intent.action.MAIN"/>\n'
                        '                <category android:name="android.intent.category.LAUNCHER"/>\n            </intent-filter>')
        if simple == 'GeneralSchemeActivity':
            body.append('            <intent-filter>\n                <action android:name="android.intent.action.VIEW"/>\n'
                        '                <category android:name="android.intent.category.DEFAULT"/>\n'
                        '                <category android:name="android.intent.category.BROWSABLE"/>\n'
                        '                <data android:scheme="femometer"/>\n            </intent-filter>')
            body.append('            <intent-filter>\n                <action android:name="android.intent.action.VIEW"/>\n'
                        '                <category android:name="android.intent.category.DEFAULT"/>\n'
                        '                <category android:name="android.intent.category.BROWSABLE"/>\n'
                        '                <data android:scheme="https" android:host="www.femometer.com" android:pathPrefix="/app/"/>\n'
                        '            </intent-filter>')
        exported = 'true' if body else 'false'
        if body:
            lines.append('        <activity android:name="%s" android:exported="%s" android:theme="@style/%s">'
                         % (fq, exported, theme))
            lines += body
            lines.append('        </activity>')
        else:
            lines.append('        <activity android:name="%s" android:exported="false" android:theme="@style/%s"/>'
                         % (fq, theme))
    for fq in comps['service']:
        lines.append('        <service android:name="%s" android:exported="false"/>' % fq)
    for fq in comps['receiver']:
        acts = all_text_actions.get(fq)
        if acts:
            lines.append('        <receiver android:name="%s" android:exported="%s">' % (
                fq, 'true' if any(a.startswith('android.') for a in acts) else 'false'))
            lines.append('            <intent-filter>')
            for a in acts:
                lines.append('                <action android:name="%s"/>' % a)
            lines.append('            </intent-filter>')
            lines.append('        </receiver>')
        else:
            lines.append('        <receiver android:name="%s" android:exported="false"/>' % fq)
    for fq in comps['provider']:
        lines.append('        <provider android:name="%s" android:authorities="%s.%s" android:exported="false"/>'
                     % (fq, APP_PACKAGE, fq.rsplit('.', 1)[-1].lower()))
    # FileProvider for the share/photo code (authority: package + ".provider")
    if any('getUriForFile' in s.text for s in M.sources):
        lines += ['        <provider android:name="androidx.core.content.FileProvider"',
                  '            android:authorities="%s.provider"' % APP_PACKAGE,
                  '            android:exported="false" android:grantUriPermissions="true">',
                  '            <meta-data android:name="android.support.FILE_PROVIDER_PATHS"'
                  ' android:resource="@xml/file_provider_paths"/>', '        </provider>']
        W.write(os.path.join(RES, 'xml', 'file_provider_paths.xml'),
                '<?xml version="1.0" encoding="utf-8"?>\n<paths>\n    <files-path name="files" path="."/>\n'
                '    <cache-path name="cache" path="."/>\n    <external-path name="external" path="."/>\n'
                '    <external-files-path name="external_files" path="."/>\n'
                '    <external-cache-path name="external_cache" path="."/>\n</paths>\n')
    inits = []
    for fq, s in sorted(M.classes.by_fqn.items()):
        if re.search(r'\bclass\s+' + re.escape(s.name) + r'\b[^{]*\bInitializer\s*<', s.text):
            inits.append(fq)
    if inits:
        lines += ['        <provider android:name="androidx.startup.InitializationProvider"',
                  '            android:authorities="%s.androidx-startup"' % APP_PACKAGE,
                  '            android:exported="false">']
        for fq in inits:
            lines.append('            <meta-data android:name="%s" android:value="androidx.startup"/>' % fq)
        lines.append('        </provider>')
    lines += ['    </application>', '</manifest>', '']
    M.components = comps
    M.initializers = inits
    if W.write(MANIFEST, '\n'.join(lines)):
        pass
    return comps


# ---------------------------------------------------------------------------------------------------------
# Given R classes: names the code uses but they lack

def update_given_r(M):
    """Adds the names the code uses through a given R class but it lacks, with fresh ids of the 0x7f table."""
    changed = []
    top = {}
    for pkg, g in M.given.items():
        for (t, n), i in g['entries'].items():
            if (i >> 24) == 0x7f:
                top[(i >> 16) & 0xff] = max(top.get((i >> 16) & 0xff, 0), i & 0xffff)
    type_ids = {'attr': 0x04, 'color': 0x06, 'drawable': 0x08, 'id': 0x0a, 'layout': 0x0d, 'string': 0x13,
                'style': 0x14}
    for pkg, missing in sorted(M.missing_given.items()):
        g = M.given[pkg]
        files = sorted(g['files'], key=lambda p: (os.path.basename(p) != 'R.java', p))
        path = files[0]
        text = read(path)
        add = {}
        for t, n in sorted(missing):
            if t not in type_ids:
                continue
            tid = type_ids[t]
            top[tid] = top.get(tid, 0) + 1
            add.setdefault(t, []).append((n, (0x7f << 24) | (tid << 16) | top[tid]))
        for t, lst in add.items():
            m = re.search(r'(public\s+static\s+final\s+class\s+' + t + r'\s*\{)', text)
            decl = ''.join('\n        public static final int %s = %d;\n' % (n, i) for n, i in lst)
            if m:
                text = text[:m.end()] + decl + text[m.end():]
            else:
                k = text.rfind('}')
                text = text[:k] + '    public static final class %s {%s    }\n' % (t, decl) + text[k:]
            for n, i in lst:
                g['entries'][(t, n)] = i
                M.given_names.add((t, n))
        with open(path, 'w', encoding='utf-8') as f:
            f.write(text)
        changed.append(path)
    M.missing_given = {}
    return changed


def merge_femometer_r(M):
    """com/base/strings/femometer: R.java + R.2.java become one R.java (one string class)."""
    d = os.path.join(SRC, 'com', 'base', 'strings', 'femometer')
    p1, p2 = os.path.join(d, 'R.java'), os.path.join(d, 'R.2.java')
    if not os.path.exists(p2):
        return False
    t2 = read(p2)
    m = re.search(r'class\s+string\s*\{', t2)
    end = t2.rfind('}', 0, t2.rfind('}'))
    body = t2[m.end():end]
    body = re.sub(r'\n\s*private\s+string\(\)\s*\{\s*\}\s*', '\n', body).rstrip()
    t1 = read(p1)
    m1 = re.search(r'public\s+static\s+final\s+class\s+string\s*\{', t1)
    t1 = t1[:m1.end()] + body + '\n' + t1[m1.end():]
    t1 = re.sub(r'/\*\*\s*\n\s*\* Excerpt of the generated resource class\..*?\*/',
                '/**\n * The generated resource class of the shared strings: the string resource identifiers.\n */',
                t1, count=1, flags=re.S)
    with open(p1, 'w', encoding='utf-8') as f:
        f.write(t1)
    os.remove(p2)
    return True


def main():
    args = sys.argv[1:]
    M = collect()
    M.obfuscated = []
    W = Writer()
    merged = False
    changed = []
    if '--no-r-update' not in args:
        merged = merge_femometer_r(M)
        changed = update_given_r(M)
    M.manifest_styles = {'AppTheme': 'Theme.MaterialComponents.Light.NoActionBar',
                         'AppTheme_ActionBar': 'Theme.MaterialComponents.Light.DarkActionBar'}
    if 'app_name' not in M.uses.get('string', {}):
        M.uses.setdefault('string', {})['app_name'] = []
    if 'ic_launcher' not in M.uses.get('mipmap', {}):
        M.uses.setdefault('mipmap', {})['ic_launcher'] = []
    M.uses.setdefault('drawable', {}).setdefault('ic_gen_placeholder', [])   # what an image view shows in a layout
    if '--no-manifest' not in args:
        write_manifest(M, W)
    counts = write_all(M, W)
    W.finish()
    print('library names known: %s' % ('yes (%d)' % len(M.lib) if M.have_lib else 'no (/work/cp/aar-res-dirs.txt absent)'))
    for k, v in counts.items():
        print('%-18s %d' % (k, v))
    if merged:
        print('merged femometer R.2.java into R.java')
    for p in changed:
        print('added missing names to', os.path.relpath(p, ROOT))
    if getattr(M, 'components', None):
        print('manifest: ' + ', '.join('%d %s' % (len(v), k) for k, v in M.components.items()) +
              ', %d initializers' % len(M.initializers))
    print('obfuscated-looking strings left empty: %d %s' % (len(M.obfuscated), ' '.join(M.obfuscated)))
    if W.skipped:
        print('kept (not written by this tool): %d files' % len(W.skipped))


if __name__ == '__main__':
    main()
