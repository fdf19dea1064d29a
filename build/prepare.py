#!/usr/bin/env python3
"""Prepares the Android side of the Maven build (run by exec-maven-plugin in generate-sources).

usage: prepare.py PROJECT_DIR BUILD_DIR MODE      (MODE: pending | all)

1. Stages src/main/java into BUILD_DIR/stage/java, leaving out the files that pending.txt lists
   (they wait outside the build until they compile); MODE=all stages every file.
2. Unpacks each AAR's classes.jar and libs/*.jar into BUILD_DIR/classes (test-only AARs into
   BUILD_DIR/test-classes), and keeps its res/ folder and package name for aapt.
3. Runs Debian's aapt (v1): R.java for the app and every AAR package, and the resource APK.
4. Writes com/android/tools/test_config.properties for Robolectric's binary resources.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.seldenor'


def read_pending(project):
    entries = set()
    path = os.path.join(project, 'pending.txt')
    if os.path.exists(path):
        for line in open(path, encoding='utf-8'):
            line = line.split('#', 1)[0].strip()
            if line:
                entries.add(line)
    return entries


def is_pending(rel, pending):
    if rel in pending:
        return True
    return any(p.endswith('/') and rel.startswith(p) for p in pending)


def stage(project, build, mode):
    src = os.path.join(project, 'src', 'main', 'java')
    out = os.path.join(build, 'stage', 'java')
    shutil.rmtree(out, ignore_errors=True)
    pending = read_pending(project) if mode != 'all' else set()
    count = 0
    for root, _, files in os.walk(src):
        for name in files:
            full = os.path.join(root, name)
            rel = os.path.relpath(full, src)
            if is_pending(rel, pending):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copyfile(full, dest)
            count += 1
    os.makedirs(out, exist_ok=True)
    print(f'[prepare] staged {count} source files ({mode})')


def aar_list(path):
    if not os.path.exists(path):
        return []
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p.endswith('.aar')] if text else []


def unpack(aar, build, classes_dir):
    """Unpacks one AAR; returns (res folder or None, package name)."""
    key = os.path.basename(aar)[:-4]
    home = os.path.join(build, 'aar', key)
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        manifest = z.read('AndroidManifest.xml').decode('utf-8') if 'AndroidManifest.xml' in names else ''
        if not os.path.exists(os.path.join(home, '.done')):
            shutil.rmtree(home, ignore_errors=True)
            os.makedirs(home)
            for n in names:
                if n.startswith('res/') or n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    z.extract(n, home)
            open(os.path.join(home, '.done'), 'w').close()
    for jar in [os.path.join(home, 'classes.jar')] + [os.path.join(home, 'libs', j) for j in
                                                      (os.listdir(os.path.join(home, 'libs')) if os.path.isdir(os.path.join(home, 'libs')) else [])]:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as j:
                for n in j.namelist():
                    if n.endswith('/') or (n.startswith('META-INF/') and not n.endswith('.kotlin_module')):
                        continue
                    dest = os.path.join(classes_dir, n)
                    if not os.path.exists(dest):
                        j.extract(n, classes_dir)
    m = re.search(r'package="([^"]+)"', manifest)
    res = os.path.join(home, 'res')
    return (res if os.path.isdir(res) and os.listdir(res) else None), (m.group(1) if m else None)


def aapt2_ids(res):
    """Names of a res folder that declares ids with aapt2's <id> tag (aapt v1 reads only <item type="id">),
    when ids are all it holds; None for a folder that aapt v1 reads as it is."""
    ids, other = set(), False
    for root, _, files in os.walk(res):
        for name in files:
            if not name.endswith('.xml'):
                other = True
                continue
            text = open(os.path.join(root, name), encoding='utf-8').read()
            found = re.findall(r'<id\s+name="([^"]+)"\s*/>', text)
            ids.update(found)
            if not found or re.search(r'<(?!id\b|resources|/resources|\?xml)[a-z-]+', text):
                other = True
    if not ids:
        return None
    if other:
        sys.exit(f'[prepare] {res} mixes aapt2 <id> tags with other resources')
    return ids


def declare_ids(build, ids):
    """The same ids, declared in aapt v1's form in a folder of the build."""
    res = os.path.join(build, 'aar-ids', 'res')
    os.makedirs(os.path.join(res, 'values'), exist_ok=True)
    with open(os.path.join(res, 'values', 'ids.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')
    return res


def run_aapt(project, build, res_dirs, packages):
    manifest = os.path.join(project, 'src', 'main', 'AndroidManifest.xml')
    if not os.path.exists(manifest):
        manifest = os.path.join(build, 'AndroidManifest.xml')
        with open(manifest, 'w') as f:
            f.write(f'<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="{PACKAGE}">'
                    '<application/></manifest>\n')
    gen = os.path.join(build, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(build, 'resources.ap_')
    own = os.path.join(project, 'src', 'main', 'res')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen, '-F', apk]
    for d in ([own] if os.path.isdir(own) else []) + res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(project, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    extra = sorted(p for p in packages if p and p != PACKAGE)
    if extra:
        cmd += ['--extra-packages', ':'.join(extra)]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('[prepare] aapt failed')
    props_dir = os.path.join(build, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(props_dir, exist_ok=True)
    with open(os.path.join(props_dir, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={manifest}\n')
        f.write(f'android_resource_apk={apk}\n')
        f.write(f'android_custom_package={PACKAGE}\n')
        if os.path.isdir(assets):
            f.write(f'android_merged_assets={assets}\n')
    print(f'[prepare] aapt built R for {PACKAGE} and {len(extra)} library packages')


def main():
    project, build, mode = sys.argv[1:4]
    stage(project, build, mode)
    main_aars = aar_list(os.path.join(build, 'aars-main.txt'))
    test_aars = [a for a in aar_list(os.path.join(build, 'aars-test.txt')) if a not in main_aars]
    classes = os.path.join(build, 'classes')
    test_classes = os.path.join(build, 'test-classes')
    # an AAR dropped or moved between scopes leaves no stale library classes behind; added ones just unpack
    listing = os.path.join(build, 'aar', '.list')
    current = '\n'.join(main_aars + ['--'] + test_aars)
    lines = open(listing).read().split('\n') if os.path.exists(listing) else None
    if lines is None or '--' not in lines or not (set(lines[:lines.index('--')]) <= set(main_aars)
                                                  and set(lines[lines.index('--') + 1:]) <= set(test_aars)):
        for d in (classes, test_classes, os.path.join(build, 'aar')):
            shutil.rmtree(d, ignore_errors=True)
    os.makedirs(os.path.dirname(listing), exist_ok=True)
    open(listing, 'w').write(current)
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    res_dirs, packages, ids = [], set(), set()
    for aar in main_aars:
        res, pkg = unpack(aar, build, classes)
        packages.add(pkg)
        if res:
            found = aapt2_ids(res)
            if found is None:
                res_dirs.append(res)
            else:
                ids |= found
    if ids:
        res_dirs.append(declare_ids(build, ids))
    for aar in test_aars:
        unpack(aar, build, test_classes)
    run_aapt(project, build, res_dirs, packages)


if __name__ == '__main__':
    main()
