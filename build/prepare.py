#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), before the compilers.

- Unpacks each AAR (copied by maven-dependency-plugin into target/aar-files) into target/aar, and
  puts its classes into target/classes, where javac, kotlinc and surefire read them.
- Mends the two things Android 10's aapt rejects in AAR values (see shared build notes).
- Pins every resource number the committed R pieces give (build/public-ids.txt) that src/main/res
  defines, through a generated res/values/public.xml.
- Runs Debian's aapt over the app's and the AARs' resources: the resource apk Robolectric reads,
  and R for the app's package, every AAR package and the other R packages the code reads.
- Writes com/android/tools/test_config.properties, which points Robolectric at both.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
RES = os.path.join(ROOT, 'src/main/res')
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
ASSETS = os.path.join(ROOT, 'src/main/assets')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.weather.forecast.channel.local'
OTHER_R_PACKAGES = ['com.syvitia.app.framework.wl', 'com.libs.permissions.autostart',
                    'com.appsflyer', 'com.jalvator.ads.adapter.facebook', 'com.jalvator.ads',
                    'com.jalvator.ads.adapter.max']


def unpack_aars():
    # target/classes is laid anew each build, so no class of a file now on the not-in-build list
    # (or deleted) outlives it there
    classes = os.path.join(TARGET, 'classes')
    shutil.rmtree(classes, ignore_errors=True)
    os.makedirs(classes)
    res_dirs, packages, ids = [], [], set()
    for archive in sorted(glob.glob(os.path.join(TARGET, 'aar-files', '*.aar'))):
        aar = os.path.join(TARGET, 'aar', os.path.basename(archive)[:-4])
        marker = os.path.join(aar, '.unpacked')
        if not os.path.exists(marker):
            with zipfile.ZipFile(archive) as z:
                z.extractall(aar)
            for values in glob.glob(os.path.join(aar, 'res', 'values*', '*.xml')):
                text = open(values, encoding='utf-8').read()
                fixed = re.sub(r'<attr format="[^"]*" (name="android:[^"]*")', r'<attr \1', text)
                fixed = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r'\1', fixed)
                fixed = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', fixed)
                if fixed != text:
                    open(values, 'w', encoding='utf-8').write(fixed)
            open(marker, 'w').close()
        for jar in [os.path.join(aar, 'classes.jar')] + glob.glob(os.path.join(aar, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for name in z.namelist():
                        if name != 'META-INF/MANIFEST.MF':
                            z.extract(name, classes)
        res = os.path.join(aar, 'res')
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
            for layout in glob.glob(os.path.join(res, 'layout*', '*.xml')):
                ids.update(re.findall(r'@\+id/(\w+)', open(layout, encoding='utf-8').read()))
        manifest = os.path.join(aar, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            if m and m.group(1) not in packages:
                packages.append(m.group(1))
    return res_dirs, packages, ids


def defined_resources():
    """(type, java name) of each resource src/main/res defines."""
    found = set()
    for path in glob.glob(os.path.join(RES, '*', '*')):
        kind = os.path.basename(os.path.dirname(path)).split('-')[0]
        name = os.path.basename(path).split('.')[0]
        text = open(path, encoding='utf-8', errors='replace').read() if path.endswith('.xml') else ''
        if kind == 'values':
            for tag, attrs in re.findall(r'<([\w-]+)\s([^>]*?)/?>', text):
                n = re.search(r'\bname="([^"]+)"', attrs)
                if not n or tag in ('public', 'enum', 'flag'):
                    continue
                t = re.search(r'\btype="([^"]+)"', attrs)
                t = t.group(1) if tag == 'item' and t else tag
                t = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': None}.get(t, t)
                if t and not n.group(1).startswith('android:'):
                    found.add((t, n.group(1)))
        else:
            found.add((kind, name))
        found.update(('id', i) for i in re.findall(r'@\+id/(\w+)', text))
    return found


def write_pins(pin_dir, aar_ids):
    defined = {(t, n.replace('.', '_')): n for t, n in defined_resources()}
    lines = []
    for row in open(os.path.join(ROOT, 'build/public-ids.txt'), encoding='utf-8'):
        if row.startswith('#') or not row.strip():
            continue
        kind, name, number = row.split()
        # Android 10's aapt requires attr to be the first type (0x7f01), where the listed numbers
        # put anim; it stops with "First type is not attr!" on an anim or attr pin, so those two
        # types are left to aapt (no code uses their numbers).
        if kind in ('attr', 'anim'):
            continue
        if (kind, name) in defined:
            lines.append('    <public type="%s" name="%s" id="%s"/>' % (kind, defined[(kind, name)], number))
    os.makedirs(os.path.join(pin_dir, 'values'), exist_ok=True)
    with open(os.path.join(pin_dir, 'values', 'public.xml'), 'w', encoding='utf-8') as out:
        out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))
    # Android 10's aapt does not see an AAR layout's forward @id reference to an id it declares later
    with open(os.path.join(pin_dir, 'values', 'aar_ids.xml'), 'w', encoding='utf-8') as out:
        out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n'
                  % '\n'.join('    <item type="id" name="%s"/>' % i for i in sorted(aar_ids)))


def main():
    res_dirs, packages, aar_ids = unpack_aars()
    pin_dir = os.path.join(TARGET, 'pins')
    write_pins(pin_dir, aar_ids)
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    os.makedirs(gen, exist_ok=True)
    apk = os.path.join(TARGET, 'resources.ap_')
    extra = [p for p in packages + OTHER_R_PACKAGES if p != APP_PACKAGE]
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-S', pin_dir, '-S', RES]
    for res in res_dirs:
        cmd += ['-S', res]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    cmd += ['-I', FRAMEWORK, '-J', gen, '-F', apk, '--extra-packages', ':'.join(extra)]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)
    config = os.path.join(TARGET, 'classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as out:
        out.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                  % (MANIFEST, apk, APP_PACKAGE))
        if os.path.isdir(ASSETS):
            out.write('android_merged_assets=%s\n' % ASSETS)


if __name__ == '__main__':
    main()
