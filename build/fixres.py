#!/usr/bin/env python3
"""Rewrite AAR res/ folders (aapt2-era) so that Debian's aapt 10 (API 29 framework) can compile them.
usage: fixres.py FW_PUBLIC_ATTRS_FILE OUT_DIR NAME=RESDIR ...   (prints a count of each rewrite)
Rewrites, each counted:
  id-tag       <id name="x"/>                    -> <item type="id" name="x"/>
  macro        <macro name="m">v</macro> removed; every @macro/m replaced by v (aapt2 inlines macros the same way)
  styleable-format   <attr name="android:x" format=".."/> in a declare-styleable -> format dropped (aapt1 calls it a redefinition)
  styleable-newattr  <attr name="android:x"/> where x is not a public attr of the API 29 framework -> <attr name="android_x"/>
                     (a local attr: R.styleable.Foo_android_x keeps its name, it just never gets a value)
  styleable-dup      the same attr twice in one declare-styleable -> second dropped
  style-item   <item name="android:x"> of an unknown x in a style -> removed
  xml-attr     android:x="..." of an unknown x in layout/drawable/color/anim/... XML -> removed
  xml @id/x -> @+id/x    aapt 10 wants an id defined before a @id/ use in the same file (aapt2 does not)
  dimen-fraction  <dimen name="x">30%</dimen> -> <item name="x" type="dimen">30%</item> (aapt 10 refuses a fraction in <dimen>)
  dir-dropped  res folders qualified -v30 and up (written for newer devices than the API 29 framework) -> left out
  value-dropped / file-dropped  a value or a whole XML file naming a framework resource that API 29 lacks -> left out
"""
import os, re, sys, shutil, collections
fwall = set(l.strip() for l in open(sys.argv[1]) if l.strip())   # public framework resources, type/name
fw = set(x[5:] for x in fwall if x.startswith('attr/'))
ref_re = re.compile(r'[@?]android:(?:([a-z-]+)/)?([A-Za-z0-9_.]+)')
def unknown_refs(s):
    bad = []
    for m in ref_re.finditer(s):
        t, n = m.group(1) or 'attr', m.group(2)
        if s[m.start()] == '?' and t != 'attr': continue
        if t + '/' + n.replace('.', '_') not in fwall and t + '/' + n not in fwall: bad.append(t + '/' + n)
    return bad
out = sys.argv[2]
dirs = [a.split('=', 1) for a in sys.argv[3:]]
count = collections.Counter()
detail = collections.defaultdict(collections.Counter)
# pass 1: collect macros
macros = {}
local_attrs = set()
macro_re = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
for name, d in dirs:
    for root, _, files in os.walk(d):
        for f in files:
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                for m in macro_re.finditer(open(os.path.join(root, f), encoding='utf-8').read()):
                    macros[m.group(1)] = m.group(2).strip()
for _ in range(5):  # macros may name macros
    macros = {k: re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}
def fix_values(txt, where):
    def idtag(m): count['id-tag'] += 1; return '<item type="id" name="%s"/>' % m.group(1)
    txt = re.sub(r'<id\s+name="([^"]+)"\s*(?:/>|>\s*</id>)', idtag, txt)
    def frac(m): count['dimen-fraction'] += 1; return '<item name="%s" type="dimen">%s</item>' % (m.group(1), m.group(2))
    txt = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*</dimen>', frac, txt)
    n = len(macro_re.findall(txt))
    if n: count['macro-def'] += n; txt = macro_re.sub('', txt)
    def styleable(m):
        body = m.group(2); seen = set()
        def attr(a):
            tag = a.group(0)
            nm = re.search(r'name="([^"]+)"', tag).group(1)
            if nm.startswith('android:'):
                x = nm[8:]
                if x in fw:
                    if 'format=' in tag: count['styleable-format'] += 1; tag = re.sub(r'\s+format="[^"]*"', '', tag)
                else:
                    count['styleable-newattr'] += 1; detail['styleable-newattr'][x] += 1
                    nm = 'android_' + x; tag = tag.replace('name="android:%s"' % x, 'name="%s"' % nm)
                    if nm not in local_attrs and 'format=' not in tag:   # define it once, with a catch-all format
                        tag = tag.replace('name="%s"' % nm, 'name="%s" format="float|reference|string|integer|boolean|color|dimension|fraction"' % nm)
                    local_attrs.add(nm)
            if nm in seen: count['styleable-dup'] += 1; return ''
            seen.add(nm); return tag
        body = re.sub(r'<attr\b[^>]*/>|<attr\b[^>]*>.*?</attr>', attr, body, flags=re.S)
        return m.group(1) + body + m.group(3)
    txt = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', styleable, txt, flags=re.S)
    def item(m):
        x = m.group(1)
        if x in fw: return m.group(0)
        count['style-item'] += 1; detail['style-item'][x] += 1; return ''
    txt = re.sub(r'<item\s+name="android:(\w+)"\s*>.*?</item>|<item\s+name="android:(\w+)"\s*/>',
                 lambda m: item(type('M', (), {'group': lambda s, i=0: m.group(0) if i == 0 else (m.group(1) or m.group(2))})()), txt, flags=re.S)
    def leaf(m):
        bad = unknown_refs(m.group(0))
        if not bad: return m.group(0)
        count['value-dropped'] += 1
        for b in bad: detail['value-dropped'][b] += 1
        return ''
    txt = re.sub(r'<(item|color|dimen|drawable|integer|bool|string|style)\b[^>]*>[^<]*</\1>', leaf, txt)
    return txt
def fix_xml(txt):
    txt = re.sub(r'="@id/', '="@+id/', txt)
    def at(m):
        x = m.group(1)
        if x in fw: return m.group(0)
        count['xml-attr'] += 1; detail['xml-attr'][x] += 1; return ''
    return re.sub(r'\s+android:(\w+)\s*=\s*"[^"]*"', at, txt)
for name, d in dirs:
    dst = os.path.join(out, name)
    shutil.rmtree(dst, ignore_errors=True)
    for root, _, files in os.walk(d):
        rel = os.path.relpath(root, d)
        mv = re.search(r'-v(\d+)$', rel)
        if mv and int(mv.group(1)) > 29:   # folders for API 30+ devices: aapt 10 cannot link them
            count['dir-dropped'] += 1; detail['dir-dropped'][name + '/' + rel] += 1; continue
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            src = os.path.join(root, f); tgt = os.path.join(dst, rel, f)
            if not f.endswith('.xml'): shutil.copyfile(src, tgt); continue
            txt = open(src, encoding='utf-8').read()
            if '@macro/' in txt:
                count['macro-use'] += txt.count('@macro/')
                txt = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), txt)
            if os.path.basename(root).startswith('values'):
                txt = fix_values(txt, src)
            else:
                txt = fix_xml(txt)
                bad = unknown_refs(txt)
                if bad:
                    count['file-dropped'] += 1
                    for b in set(bad): detail['file-dropped'][b] += 1
                    continue
            open(tgt, 'w', encoding='utf-8').write(txt)
for k, v in sorted(count.items()): print('fixres: %-18s %d' % (k, v))
for k, c in detail.items(): print('fixres: %s: %s' % (k, ' '.join('%s(%d)' % kv for kv in c.most_common())))
