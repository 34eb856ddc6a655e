#!/usr/bin/env python3
"""Writes 001_com/src/main/assets/location.db, the table global_location that CountryManager reads, from
tools/countries.txt: one level-2 row (a country, pid 0) per line. Run it when the list changes."""
import os
import sqlite3

TOOLS = os.path.dirname(os.path.abspath(__file__))
DB = os.path.join(TOOLS, '..', '001_com', 'src', 'main', 'assets', 'location.db')

rows = []
with open(os.path.join(TOOLS, 'countries.txt'), encoding='utf-8') as f:
    for line in f:
        if line.strip() and not line.startswith('#'):
            rows.append(line.rstrip('\n').split('\t'))

if os.path.exists(DB):
    os.remove(DB)
db = sqlite3.connect(DB)
db.execute('CREATE TABLE global_location (id INTEGER PRIMARY KEY, pid INTEGER NOT NULL, level INTEGER NOT NULL, '
           'code TEXT, area_phone_number TEXT, english_name TEXT, chinese_name TEXT, pinyin TEXT)')
db.executemany('INSERT INTO global_location (id, pid, level, code, area_phone_number, english_name, chinese_name, pinyin) '
               'VALUES (?, 0, 2, ?, ?, ?, ?, ?)',
               [(i + 1, code, phone, english, chinese, pinyin) for i, (code, phone, english, chinese, pinyin) in enumerate(rows)])
db.commit()
db.execute('VACUUM')
db.close()
print('%d countries -> %s' % (len(rows), os.path.normpath(DB)))
