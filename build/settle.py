#!/usr/bin/env python3
"""Brings files into the build as they compile, and keeps out those that don't yet.

usage: python3 build/settle.py [BUILD_DIR]

Starts from every file under src/main/java, compiles (Kotlin, then javac) through Maven with
the files of pending.txt left out, adds each file that shows an error to pending.txt (with its
first error as the reason), together with the files that name a class of a pending file (their
errors would only show in the next round), and repeats until the build compiles. A file whose
error came only from another pending file is still pending: the next run takes it in once that
one compiles.
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
PENDING = os.path.join(ROOT, 'pending.txt')
HEADER = ('# Files of src/main/java that wait outside the build until they compile, each with the first\n'
          '# error it showed. Written by build/settle.py; `mvn -Pall compile` shows every error of them.\n')
KOTLIN_ERR = re.compile(r'^\[ERROR\] file://(\S+?\.kt):(\d+):(\d+) (.*)$')
JAVA_ERR = re.compile(r'^\[ERROR\] (\S+?\.java):\[(\d+),(\d+)\] (.*)$')


def write_pending(reasons):
    with open(PENDING, 'w', encoding='utf-8') as f:
        f.write(HEADER)
        for rel in sorted(reasons):
            f.write(f'{rel}  # {reasons[rel]}\n')


DECL = re.compile(r'^(?:public |internal |private |abstract |final |open |data |sealed |enum |annotation |inner )*'
                  r'(?:class|interface|object|enum|@interface|typealias|fun|val|var)\s+(?:<[^>]*>\s*)?([A-Za-z_]\w*)', re.M)


def index_sources():
    """package, declared top-level names and text of every source file."""
    files = {}
    for root, _, names in os.walk(SRC):
        for name in names:
            full = os.path.join(root, name)
            rel = os.path.relpath(full, SRC)
            text = open(full, encoding='utf-8', errors='replace').read()
            m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
            base = name.split('.')[0]
            declared = {base} | set(DECL.findall(text))
            imports = set(re.findall(r'^\s*import\s+([\w.]+)', text, re.M))
            code = re.sub(r'//[^\n]*', '', re.sub(r'/\*.*?\*/', '', text, flags=re.S))
            files[rel] = (m.group(1) if m else '', declared, code, set(re.findall(r'\w+', code)), imports)
    return files


def dependents(files, pending):
    """Files that name a top-level class of a pending file: its package's files, importers, full names."""
    owners = {}
    for rel, (pkg, declared, *_) in files.items():
        for d in declared:
            owners.setdefault((pkg, d), set()).add(rel)
    gone = {key for key, rels in owners.items() if rels <= pending}
    found = set()
    for rel, (pkg, _, text, words, imports) in files.items():
        if rel in pending:
            continue
        for gpkg, name in gone:
            if name not in words:
                continue
            full = f'{gpkg}.{name}' if gpkg else name
            if gpkg == pkg or full in imports or f'{gpkg}.*' in imports or (gpkg and full in text):
                found.add(rel)
                break
    return found


def compile_once(build_dir):
    cmd = ['mvn', '-B', '-ntp', '-o', 'compile', f'-DbuildDir={build_dir}']
    out = subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True).stdout
    stage = os.path.join(build_dir, 'stage', 'java') + os.sep
    errors = {}
    for line in out.splitlines():
        m = KOTLIN_ERR.match(line) or JAVA_ERR.match(line)
        if not m:
            continue
        path, msg = m.group(1), m.group(4).strip()
        if not path.startswith(stage):
            sys.exit(f'[settle] error outside src/main/java, fix it first:\n{line}')
        rel = path[len(stage):]
        errors.setdefault(rel, f'line {m.group(2)}: {msg[:160]}')
    ok = 'BUILD SUCCESS' in out
    if not ok and not errors:
        sys.stdout.write(out[-4000:])
        sys.exit('[settle] the build failed without a compiler error')
    return ok, errors


def main():
    build_dir = sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
    reasons = {}
    write_pending(reasons)
    files = index_sources()
    rounds = 0
    while True:
        rounds += 1
        ok, errors = compile_once(build_dir)
        if ok:
            break
        reasons.update(errors)
        while True:
            more = dependents(files, set(reasons))
            if not more:
                break
            for rel in more:
                reasons[rel] = 'names a class of a file that waits'
        write_pending(reasons)
        print(f'[settle] round {rounds}: {len(errors)} more files wait, {len(reasons)} in all', flush=True)
    total = sum(len(f) for _, _, f in os.walk(SRC))
    print(f'[settle] the build compiles {total - len(reasons)} of {total} files; {len(reasons)} wait in pending.txt')


if __name__ == '__main__':
    main()
