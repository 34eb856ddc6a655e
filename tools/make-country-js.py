#!/usr/bin/env python3
"""Writes 001_com/src/main/assets/en_country.js and zh_country.js, the country list that CountryCodeList reads
(the sign-in's calling-code field and its country picker), from tools/countries.txt: one group per initial
letter of the ISO code, each country with its ISO code (id) and calling code. Run it when the list changes."""
import json
import os

TOOLS = os.path.dirname(os.path.abspath(__file__))
ASSETS = os.path.join(TOOLS, '..', '001_com', 'src', 'main', 'assets')

groups = {}
with open(os.path.join(TOOLS, 'countries.txt'), encoding='utf-8') as f:
    for line in f:
        if line.strip() and not line.startswith('#'):
            iso, phone = line.split('\t')[:2]
            groups.setdefault(iso[0], []).append({'id': iso, 'code': int(phone.split(' ')[0])})

data = {'data': [{'text': letter, 'children': sorted(groups[letter], key=lambda c: c['id'])} for letter in sorted(groups)]}
for name in ('en_country.js', 'zh_country.js'):
    with open(os.path.join(ASSETS, name), 'w', encoding='utf-8') as f:
        json.dump(data, f, separators=(',', ':'))
        f.write('\n')
print('%d countries -> en_country.js, zh_country.js' % sum(len(g) for g in groups.values()))
