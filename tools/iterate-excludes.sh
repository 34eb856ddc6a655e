#!/usr/bin/env bash
# Compiles, and leaves out what the compilers reject (with what needs it), until the build is green:
#   tools/iterate-excludes.sh [MAX]      (after `python3 tools/update-excludes.py static` for a fresh start)
cd "$(dirname "$0")/.." || exit 1
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx6g}"
for i in $(seq 1 "${1:-12}"); do
  mvn -B -o compile -pl 001_com > 001_com/target/iter.log 2>&1
  if grep -q 'BUILD SUCCESS' 001_com/target/iter.log; then echo "green after $i builds"; rm -f 001_com/target/iter.log; exit 0; fi
  if ! grep -qE '^\[ERROR\] .*\.(java|kt)' 001_com/target/iter.log; then grep ERROR 001_com/target/iter.log | head -20; exit 1; fi
  python3 tools/update-excludes.py errors 001_com/target/iter.log
done
exit 1
