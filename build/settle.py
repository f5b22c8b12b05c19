#!/usr/bin/env python3
"""Recomputes build/not-in-build.txt: the files under src/main/java that do not compile yet.

Starts from every file under src/main/java less those build/out-of-build-reasons.txt keeps out for
good, runs Maven's compile, puts each file an error names on the list, and repeats until the build
is green. Each round's errors go to target/settle/round-N.log, so the errors of a file can be read
there. Usage: python3 build/settle.py [--keep]   (--keep: start from the current list instead)
"""
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, 'src/main/java')
LIST = os.path.join(ROOT, 'build/not-in-build.txt')
REASONS = os.path.join(ROOT, 'build/out-of-build-reasons.txt')
LOGS = os.path.join(ROOT, 'target/settle')
ERROR = re.compile(r'target/staged/java/(\S+?\.(?:kt|java))[:\[]')


def all_files():
    found = []
    for base, _, names in os.walk(JAVA):
        for name in names:
            if name.endswith(('.java', '.kt')):
                found.append(os.path.relpath(os.path.join(base, name), JAVA))
    return set(found)


def kept_out():
    out = set()
    if os.path.exists(REASONS):
        files = all_files()
        for row in open(REASONS, encoding='utf-8'):
            path = row.split(':', 1)[0].strip()
            if path and not path.startswith('#'):
                out.update(f for f in files if f == path or f.startswith(path.rstrip('/') + '/'))
    return out


def write(listed):
    with open(LIST, 'w', encoding='utf-8') as out:
        out.write(''.join(p + '\n' for p in sorted(listed)))


def main():
    os.makedirs(LOGS, exist_ok=True)
    if '--keep' in sys.argv:
        listed = set(l.strip() for l in open(LIST, encoding='utf-8') if l.strip())
    else:
        listed = kept_out()
    for n in range(1, 200):
        write(listed)
        run = subprocess.run(['mvn', '-q', '-B', 'compile'], cwd=ROOT, capture_output=True, text=True)
        text = run.stdout + run.stderr
        open(os.path.join(LOGS, 'round-%d.log' % n), 'w', encoding='utf-8').write(text)
        if run.returncode == 0:
            print('green after %d rounds; %d files listed' % (n, len(listed)))
            return
        failing = set(ERROR.findall(text)) - listed
        if not failing:
            sys.stderr.write(text[-3000:])
            sys.exit('build fails with no file to list')
        print('round %d: %d files fail' % (n, len(failing)), flush=True)
        listed |= failing


if __name__ == '__main__':
    main()
