"""Rewrite AAR res/ trees (copied under target/aar-res) so that Debian's aapt v1 accepts them.
aapt2-only features and what we do about them:
  * <macro name="x">body</macro>  (material 1.12)  -> inline every @macro/x reference, drop the macro
  * <id name="x"/> in values files                 -> <item type="id" name="x"/>
  * the same <attr> twice in one <declare-styleable> (constraintlayout 2.1.4) -> keep the first
  * framework attrs newer than the API-29 framework-res.apk (android:lStar, ...) -> drop the reference
"""
import os, re, sys, subprocess
root = sys.argv[1]
framework = sys.argv[2] if len(sys.argv) > 2 else '/usr/share/android-framework-res/framework-res.apk'

# public framework attrs known to the API-29 framework-res.apk
known = set()
dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
for m in re.finditer(r'spec resource 0x01(?:01|ff)[0-9a-f]{4} android:attr/(\w+)', dump):
    known.add(m.group(1))
for m in re.finditer(r'resource 0x01[0-9a-f]{6} android:attr/(\w+)', dump):
    known.add(m.group(1))

# 1. resource dirs for API levels the API-29 framework can't describe (values-v31, color-v31, ...) are
#    dropped as a whole: on the SDK-35 Robolectric runtime the base/lower-API variants are used instead.
#    Resources defined ONLY there get a placeholder in values/ so that the library's R field still exists.
import shutil
def declared(libdir, dirs):
    out = set()
    for d in dirs:
        for f in os.listdir(os.path.join(libdir, d)):
            p = os.path.join(libdir, d, f)
            if d.startswith('values'):
                for mm in re.finditer(r'<(color|dimen|style|bool|integer|string|drawable|item)\s+[^>]*?name="([^"]+)"', open(p, encoding='utf-8').read()):
                    t = mm.group(1)
                    if t == 'item':
                        tm = re.search(r'type="(\w+)"', mm.group(0))
                        if not tm: continue
                        t = tm.group(1)
                    out.add((t, mm.group(2)))
            else:
                out.add((d.split('-')[0], f.split('.')[0]))
    return out
PLACEHOLDER = {'color': '<color name="{n}">#FF000000</color>', 'dimen': '<dimen name="{n}">0dp</dimen>',
               'bool': '<bool name="{n}">false</bool>', 'integer': '<integer name="{n}">0</integer>',
               'string': '<string name="{n}"></string>', 'style': '<style name="{n}" parent=""/>',
               'drawable': '<drawable name="{n}">#00000000</drawable>'}
dropped_dirs = []; placeholders = 0
for lib in os.listdir(root):
    libdir = os.path.join(root, lib)
    hi = [d for d in os.listdir(libdir) if (lambda m: m and int(m.group(1)) > 29)(re.search(r'-v(\d+)(?:-|$)', d))]
    if not hi: continue
    only = declared(libdir, hi) - declared(libdir, [d for d in os.listdir(libdir) if d not in hi])
    for d in hi:
        shutil.rmtree(os.path.join(libdir, d)); dropped_dirs.append(f'{lib}/{d}')
    lines = [PLACEHOLDER[t].format(n=n) for t, n in sorted(only) if t in PLACEHOLDER]
    for t, n in only:
        if t not in PLACEHOLDER: print('WARN no placeholder for', lib, t, n)
    if lines:
        os.makedirs(os.path.join(libdir, 'values'), exist_ok=True)
        open(os.path.join(libdir, 'values', 'zz_api30plus_placeholders.xml'), 'w').write(
            '<resources>\n' + '\n'.join(lines) + '\n</resources>\n')
        placeholders += len(lines)
files = []
for d, _, fs in os.walk(root):
    for f in fs:
        if f.endswith('.xml'): files.append(os.path.join(d, f))

macro_re = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
macros = {}
for p in files:
    if os.sep + 'values' in p:
        for m in macro_re.finditer(open(p, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()

def resolve_macro(v, depth=0):
    return re.sub(r'@macro/([\w.]+)', lambda m: resolve_macro(macros.get(m.group(1), m.group(0)), depth + 1) if depth < 10 else m.group(0), v)

unknown_android_attrs = set()
dropped_styleable = set()
def drop_new_android_attrs(txt):
    for sm in re.finditer(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', txt, re.S):
        for am in re.finditer(r'<attr name="android:(\w+)"', sm.group(2)):
            if am.group(1) not in known: dropped_styleable.add((sm.group(1), am.group(1)))
    # <attr name="android:lStar"/> inside declare-styleable, <item name="android:lStar">..</item> in styles,
    # android:lStar="..." attributes in color/drawable xml
    def attr_ok(name):
        if name in known: return True
        unknown_android_attrs.add(name); return False
    txt = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', lambda m: m.group(0) if attr_ok(m.group(1)) else '', txt)
    txt = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: m.group(0) if attr_ok(m.group(1)) else '', txt)
    txt = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if attr_ok(m.group(1)) else '', txt)
    return txt

def dedupe_styleable_attrs(txt):
    def fix(m):
        seen = set(); out = []
        for line in re.split(r'(?=<attr )', m.group(0)):
            am = re.match(r'<attr name="([^"]+)"', line)
            if am:
                if am.group(1) in seen:
                    # drop this <attr .../> or <attr ...>...</attr>
                    line = re.sub(r'^<attr [^>]*/>|^<attr [^>]*>.*?</attr>', '', line, count=1, flags=re.S)
                seen.add(am.group(1))
            out.append(line)
        return ''.join(out)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', fix, txt, flags=re.S)

def is_values(p): return os.path.basename(os.path.dirname(p)).startswith('values')
known_res = set()
for m in re.finditer(r'resource 0x01[0-9a-f]{6} android:(\w+)/(\w+)', dump):
    known_res.add((m.group(1), m.group(2)))
removed = []
changed = 0
for p in files:
    txt = open(p, encoding='utf-8').read()
    new = macro_re.sub('', txt)
    if macros and '@macro/' in new: new = resolve_macro(new)
    new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
    if '<declare-styleable' in new: new = dedupe_styleable_attrs(new)
    # <attr format="dimension" name="android:translationX"/> (constraintlayout): framework attrs can't be re-typed
    new = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', new)
    new = drop_new_android_attrs(new)
    # <dimen>30%</dimen> (material 1.12) -> fraction item
    new = re.sub(r'<dimen name="([^"]+)">([-\d.]+%p?)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
    if is_values(p):
        # drop single value elements that point at framework resources newer than API 29
        def chk(m):
            refs = re.findall(r'@android:(\w+)/(\w+)', m.group(0))
            return '' if any(r not in known_res for r in refs) else m.group(0)
        new = re.sub(r'\n?[ \t]*<(color|item|dimen|integer|bool|string|drawable)\b[^>]*>[^<]*</\1>', chk, new)
    if not is_values(p):
        # aapt2 lets layouts reference ids that are declared later/elsewhere; aapt v1 needs "@+id/"
        new = re.sub(r'="@id/', '="@+id/', new)
        # references to framework resources newer than API 29 (e.g. @android:color/system_neutral1_600)
        bad = [m.group(0) for m in re.finditer(r'@android:(\w+)/(\w+)', new) if (m.group(1), m.group(2)) not in known_res]
        if bad:
            if re.search(r'-v(\d+)', os.path.basename(os.path.dirname(p))):
                os.remove(p); removed.append(p); continue
            print('WARN unknown framework refs in', p, bad)
    if new != txt:
        open(p, 'w', encoding='utf-8').write(new); changed += 1
print(f'fix-lib-res: dropped dirs {dropped_dirs} ({placeholders} placeholders); removed {len(removed)} files (API>29 framework refs, in -vNN dirs); {len(files)} xml files, {changed} rewritten, {len(macros)} macros inlined, '
      f'{len(known)} framework attrs known, dropped android attrs: {sorted(unknown_android_attrs)}')

# styleable entries dropped above are put back into R.java by patch-r.py (ids from android-all)
open(os.path.join(root, 'dropped-styleable-attrs.txt'), 'w').write(''.join(f'{s} {a}\n' for s, a in sorted(dropped_styleable)))
