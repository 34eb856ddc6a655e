"""Build copies of the generated aggregator classes (the Dagger/Hilt component, the data-binding mappers, the
ARouter tables), trimmed to the classes that are in the build.

These classes name every screen, view model and binding of the app, so while a part of the sources is still in
build-excludes.txt they could never compile, and nothing could start. prepare.py copies them through trim():
every member, statement, switch case, chained .put()/.add() call, implements entry and annotation array entry
that names a left-out class goes; a `return` that does becomes a throw. The sources are not touched.
"""
import re

PATTERNS = (r'Dagger\w+_HiltComponents_SingletonC\.java', r'\w+_HiltComponents\.java', r'\w+_ComponentTreeDeps\.java',
            r'DataBinderMapperImpl\.java', r'ARouter\$\$\w+\$\$\w+\.java')
WORD = re.compile(r'[A-Za-z_$][\w$]*(?:\.[A-Za-z_$][\w$]*)*')
DECLARED = re.compile(r'^(?:(?:@\w+(?:\([^)]*\))?|public|private|protected|static|final|abstract|volatile|transient)\s+)*'
                      r'([\w.$]+)(?:<[^;{}=]*>)?(?:\[\])*\s+([A-Za-z_$][\w$]*)\s*(?:=|;|\()', re.S)
KEYWORDS = {'return', 'new', 'throw', 'case', 'else', 'package', 'import'}
THROW = 'throw new IllegalStateException("left out of the build");'


def is_aggregator(name):
    return any(re.fullmatch(p, name) for p in PATTERNS)


def strip_comments(text):
    out, i, n = [], 0, len(text)
    while i < n:
        c = text[i]
        if text.startswith('//', i):
            i = text.find('\n', i)
            i = n if i < 0 else i
        elif text.startswith('/*', i):
            j = text.find('*/', i + 2)
            i = n if j < 0 else j + 2
            out.append(' ')
        elif c in '"\'':
            j = i + 1
            while j < n and text[j] != c:
                j += 2 if text[j] == '\\' else 1
            out.append(text[i:j + 1])
            i = j + 1
        else:
            out.append(c)
            i += 1
    return ''.join(out)


def skip_literal(text, i):
    c, j = text[i], i + 1
    while j < len(text) and text[j] != c:
        j += 2 if text[j] == '\\' else 1
    return j + 1


def items(body):
    """Splits a block body into items: statements/members ending in ';' or in a '}' that is not continued."""
    out, start, i, depth, paren, n = [], 0, 0, 0, 0, len(body)
    while i < n:
        c = body[i]
        if c in '"\'':
            i = skip_literal(body, i)
            continue
        if c == '(':
            paren += 1
        elif c == ')':
            paren -= 1
        elif c == '{':
            depth += 1
        elif c == '}':
            depth -= 1
            if depth == 0 and paren == 0:
                rest = body[i + 1:].lstrip()
                if not re.match(r'(else\b|catch\b|finally\b|[;),.])', rest):
                    out.append(body[start:i + 1])
                    start = i + 1
        elif c == ';' and depth == 0 and paren == 0:
            out.append(body[start:i + 1])
            start = i + 1
        i += 1
    tail = body[start:]
    return out, tail


def first_block(item):
    """(header, body, after) of the first '{' outside parentheses, or None."""
    i, paren, n = 0, 0, len(item)
    while i < n:
        c = item[i]
        if c in '"\'':
            i = skip_literal(item, i)
            continue
        if c == '(':
            paren += 1
        elif c == ')':
            paren -= 1
        elif c == '{' and paren == 0:
            depth, j = 0, i
            while j < n:
                d = item[j]
                if d in '"\'':
                    j = skip_literal(item, j)
                    continue
                depth += d == '{'
                depth -= d == '}'
                if depth == 0:
                    return item[:i], item[i + 1:j], item[j + 1:]
                j += 1
            return None
        i += 1
    return None


def split_args(inner):
    parts, depth, cur, i = [], 0, '', 0
    while i < len(inner):
        c = inner[i]
        if c in '"\'':
            j = skip_literal(inner, i)
            cur += inner[i:j]
            i = j
            continue
        if c in '({<[':
            depth += 1
        elif c in ')}>]':
            depth -= 1
        if c == ',' and depth == 0:
            parts.append(cur)
            cur = ''
        else:
            cur += c
        i += 1
    parts.append(cur)
    return parts


def close_paren(text, i):
    depth = 0
    while i < len(text):
        if text[i] in '"\'':
            i = skip_literal(text, i)
            continue
        depth += text[i] == '('
        depth -= text[i] == ')'
        if depth == 0:
            return i
        i += 1
    return -1


class Trimmer:
    def __init__(self, dead_words, dead_fqns, alive=None):
        self.dead = set(dead_words)
        self.fqns = dead_fqns
        self.alive = alive
        self.dropped_params = {}  # method or constructor name -> indexes of the parameters that went

    def trim_params(self, header):
        """A constructor that names a left-out class only in its parameters keeps the other parameters."""
        m = re.search(r'(\w+)\s*\(', header)
        if not m or not m.group(1)[0].isupper() or self.names_dead(header[:m.start()]):
            return None
        end = close_paren(header, m.end() - 1)
        params = split_args(header[m.end():end])
        dropped = [k for k, p in enumerate(params) if self.names_dead(p)]
        if self.names_dead(header[end:]) or not dropped:
            return None
        self.dropped_params[m.group(1)] = dropped
        return header[:m.end()] + ','.join(p for k, p in enumerate(params) if k not in dropped) + header[end:]

    def trim_calls(self, stmt):
        """Calls of a member whose parameters were trimmed lose the same arguments."""
        for name, dropped in self.dropped_params.items():
            for m in reversed(list(re.finditer(r'\b' + re.escape(name) + r'\s*\(', stmt))):
                end = close_paren(stmt, m.end() - 1)
                args = split_args(stmt[m.end():end])
                if len(args) > max(dropped):
                    stmt = stmt[:m.end()] + ','.join(a for k, a in enumerate(args) if k not in dropped) + stmt[end:]
        return stmt

    def names_dead(self, text):
        for w in WORD.findall(text):
            if w in self.dead:
                return True
            if '.' in w:
                parts = w.split('.')
                k = next((i for i, x in enumerate(parts) if x[:1].isupper()), 0)
                if k >= 2 and self.alive is not None:
                    # a package-qualified class is judged by its full name, not by a left-out namesake's short name
                    cls = '.'.join(parts[:k + 1])
                    # (R classes are written by the build after the sources are copied)
                    if cls in self.fqns or not (cls.endswith('.R') or self.alive(cls)) or any(x in self.dead for x in parts[k + 1:]):
                        return True
                    continue
                if any(x in self.dead for x in parts) or any('.'.join(parts[:k]) in self.fqns for k in range(2, len(parts) + 1)):
                    return True
        return False

    def trim_list(self, text):
        """Drops the entries naming a left-out class from `implements`/`extends` lists and {a, b} arrays."""
        def entries(inner):
            return [p for p in split_args(inner) if not self.names_dead(p)]
        text = re.sub(r'\{([^{}]*)\}', lambda m: '{' + ','.join(entries(m.group(1))) + '}', text)
        m = re.search(r'\b(implements|extends)\b(.*)$', text, re.S)
        if m:
            kept = entries(m.group(2))
            text = text[:m.start()] + ((m.group(1) + ','.join(kept)) if kept else '')
        return text

    def trim_chain(self, stmt):
        """`x.put(a).put(b)...`: the dead .put/.add calls go."""
        out, i, n = [], 0, len(stmt)
        while i < n:
            m = re.compile(r'\.(put|add)\(').match(stmt, i)
            if m:
                j, depth = m.end(), 1
                while j < n and depth:
                    if stmt[j] in '"\'':
                        j = skip_literal(stmt, j)
                        continue
                    depth += stmt[j] == '('
                    depth -= stmt[j] == ')'
                    j += 1
                seg = stmt[i:j]
                if not self.names_dead(seg):
                    out.append(seg)
                i = j
                continue
            if stmt[i] in '"\'':
                j = skip_literal(stmt, i)
                out.append(stmt[i:j])
                i = j
                continue
            out.append(stmt[i])
            i += 1
        return ''.join(out)

    def declared(self, item, names=None):
        m = DECLARED.match(item.strip())
        if m and m.group(1) not in KEYWORDS and m.group(2)[0].islower():
            (self.dead if names is None else names).add(m.group(2))

    def trim_block(self, body, members):
        parts, tail = items(body)
        groups = []
        for it in parts:
            if re.match(r'\s*(case\b|default\s*:)', it) or not groups or not re.match(r'\s*(case\b|default\s*:)', groups[-1][0]):
                groups.append([it])
            else:
                groups[-1].append(it)
        out, outer, self.dropped_members = [], getattr(self, 'dropped_members', set()), set()
        for group in groups:
            if len(group) > 1 or re.match(r'\s*(case\b|default\s*:)', group[0]):
                if any(self.names_dead(g) for g in group):
                    self.changed = True
                    continue
                out.extend(self.trim_item(g, members) for g in group)
                continue
            out.append(self.trim_item(group[0], members))
        if members:
            # a dropped member's name goes dead unless an overload of the same name stays
            kept = set()
            for o in out:
                if o is not None:
                    self.declared(o, kept)
            self.dead.update(self.dropped_members - kept)
        self.dropped_members = outer
        return ''.join(o for o in out if o is not None) + tail

    def trim_item(self, item, members):
        block = first_block(item)
        if block:
            header, body, after = block
            if re.search(r'\b(class|interface|enum)\b', header):
                new_header = self.trim_list(header)
                if self.names_dead(new_header):
                    self.changed = True
                    return None
                return new_header + '{' + self.trim_block(body, True) + '}' + after
            if self.names_dead(header):
                self.changed = True
                trimmed = self.trim_params(header) if members else None
                if trimmed is not None:
                    return trimmed + '{' + self.trim_block(body, False) + '}' + after
                if members:
                    self.declared(header + '(', self.dropped_members)
                    return None
                if re.match(r'\s*(if|for|while|switch|try|else|do|synchronized)\b', header):
                    return None
                return self.dead_statement(item)
            return header + '{' + self.trim_block(body, members and False) + '}' + self.trim_tail(after)
        if not self.names_dead(item):
            return item
        trimmed = self.trim_calls(self.trim_chain(item))
        if trimmed != item and not self.names_dead(trimmed):
            self.changed = True
            return None if re.fullmatch(r'\s*[\w.]+\s*;\s*', trimmed) else trimmed
        self.changed = True
        if members:
            self.declared(item, self.dropped_members)
            return None
        return self.dead_statement(item)

    def trim_tail(self, after):
        return after if not self.names_dead(after) else ''

    def dead_statement(self, item):
        if re.match(r'\s*return\b', item):
            return item[:len(item) - len(item.lstrip())] + THROW
        self.declared(item)
        return None


def trim(text, dead_fqns, package, alive=lambda fq: True):
    text = strip_comments(text)
    dead_words = set()
    lines = []
    for line in text.split('\n'):
        m = re.match(r'\s*import\s+(static\s+)?([\w.$]+)\s*;', line)
        if m:
            name = m.group(2)
            parts = name.split('.')
            if any('.'.join(parts[:k]) in dead_fqns for k in range(2, len(parts) + 1)) or not alive(name):
                dead_words.add(parts[-1])
                continue
        lines.append(line)
    text = '\n'.join(lines)
    for fq in dead_fqns:
        if fq.rsplit('.', 1)[0] == package:
            dead_words.add(fq.rsplit('.', 1)[1])
    t = Trimmer(dead_words, dead_fqns, alive)
    while True:
        t.changed = False
        text = t.trim_block(text, True)
        if not t.changed:
            return text


DECL = re.compile(r'\b(?:class|interface|enum|object)\s+([A-Za-z_$][\w$]*)')


def dead_classes(sources, excluded, read):
    """(FQNs of the classes that only left-out files declare, FQNs that the other files declare). sources: {rel: path}."""
    left, kept = set(), set()
    for rel, path in sources.items():
        text = strip_comments(read(path))
        m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        pkg = m.group(1) if m else ''
        names = set(DECL.findall(text))
        if path.endswith('.kt'):
            names.add(re.sub(r'\.kt$', '', path.rsplit('/', 1)[-1]).split('.')[0] + 'Kt')
        (left if rel in excluded else kept).update(pkg + '.' + n for n in names)
    return left - kept, kept
