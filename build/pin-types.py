#!/usr/bin/env python3
"""Gives every resource type a fixed type id for Debian's aapt (v1).

aapt v1 insists that the first type slot (0x01) is either empty or 'attr', while the committed
R.java (made by another tool) puts 'anim' at 0x7f01 and 'attr' at 0x7f04. So the app's public.xml
is copied with its 0x7f01 entries left out, and every type that has no public entry then gets one
(a single resource of it pinned to a free type id above the used ones), which keeps slot 0x01 empty.
Usage: pin-types.py OUT_PUBLIC_XML APP_PUBLIC_XML RES_DIR...
"""
import os, re, sys
import xml.etree.ElementTree as ET

out, app_public, res_dirs = sys.argv[1], sys.argv[2], sys.argv[3:]
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'bool': 'bool', 'integer': 'integer',
              'style': 'style', 'array': 'array', 'string-array': 'array', 'integer-array': 'array',
              'plurals': 'plurals', 'fraction': 'fraction', 'attr': 'attr', 'drawable': 'drawable'}

names = {}  # type -> a resource name of that type
def add(t, n):
    if n and not n.startswith('android:'):
        names.setdefault(t, n)

for res in res_dirs:
    for d in sorted(os.listdir(res)):
        base = d.split('-')[0]
        path = os.path.join(res, d)
        if base != 'values':
            for f in sorted(os.listdir(path)):
                add(base, f.split('.')[0])
            continue
        for f in sorted(os.listdir(path)):
            if not f.endswith('.xml') or f == 'public.xml':
                continue
            try:
                root = ET.parse(os.path.join(path, f)).getroot()
            except ET.ParseError:
                continue
            for el in root:
                if el.tag == 'item':
                    add(el.get('type'), el.get('name'))
                elif el.tag == 'declare-styleable':
                    for a in el.findall('attr'):
                        if a.get('format') or len(a):
                            add('attr', a.get('name'))
                elif el.tag in VALUE_TAGS:
                    add(VALUE_TAGS[el.tag], el.get('name'))

text = open(app_public, encoding='utf-8').read()
entries = re.findall(r'<public\s[^>]*/>', text)
kept, pinned = [], set()
for e in entries:
    tid = int(re.search(r'id="0x7f([0-9a-fA-F]{2})', e).group(1), 16)
    t = re.search(r'type="([^"]+)"', e).group(1)
    if tid == 1:
        continue
    kept.append(e)
    pinned.add(t)
    names.pop(t, None)
used = {int(x, 16) for x in re.findall(r'id="0x7f([0-9a-fA-F]{2})', '\n'.join(kept))}
next_id = max(used) + 1
for t in sorted(names):
    kept.append('<public type="%s" name="%s" id="0x7f%02x0000"/>' % (t, names[t], next_id))
    next_id += 1
with open(out, 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(kept))
