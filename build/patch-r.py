"""Put framework attrs newer than API 29 (dropped from declare-styleables for aapt v1, e.g. android:lStar)
back into the generated R.styleable arrays and index fields, with their real ids read from android-all's
android.R$attr, so library code such as R.styleable.ColorStateListItem_android_lStar links.
usage: patch-r.py <gen-dir> <dropped-styleable-attrs.txt> <android-all.jar>"""
import os, re, subprocess, sys
gen, dropped_file, android_all = sys.argv[1:4]
dropped = [l.split() for l in open(dropped_file) if l.strip()]
if not dropped: sys.exit(0)
out = subprocess.run(['javap', '-constants', '-classpath', android_all, 'android.R$attr'], capture_output=True, text=True).stdout
ids = {m.group(1): int(m.group(2)) for m in re.finditer(r'public static final int (\w+) = (-?\d+);', out)}
patched = 0
for d, _, fs in os.walk(gen):
    for f in fs:
        if f != 'R.java': continue
        p = os.path.join(d, f); src = open(p).read(); orig = src
        for styleable, attr in dropped:
            if attr not in ids: print('WARN unknown framework attr', attr); continue
            am = re.search(r'(public static final int\[\] %s\s*=\s*\{)([^}]*)(\};)' % re.escape(styleable), src)
            if not am or re.search(r'\b%s_android_%s\b' % (styleable, attr), src): continue
            old = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', am.group(2))]
            new = sorted(old + [ids[attr]])
            remap = {i: new.index(v) for i, v in enumerate(old)}
            src = src[:am.start()] + am.group(1) + ' ' + ', '.join('0x%08x' % v for v in new) + ' ' + am.group(3) + src[am.end():]
            def fix_index(m):
                return '%s%d;' % (m.group(1), remap[int(m.group(2))])
            src = re.sub(r'(public static (?:final )?int %s_\w+\s*=\s*)(\d+);' % re.escape(styleable), fix_index, src)
            src = src.replace(am.group(1), '/** added by patch-r.py (API>29 framework attr) */\n        public static final int %s_android_%s = %d;\n        %s' % (styleable, attr, new.index(ids[attr]), am.group(1)), 1)
        if src != orig:
            open(p, 'w').write(src); patched += 1
print(f'patch-r: {patched} R.java files patched for {dropped}')
