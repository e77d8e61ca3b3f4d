#!/usr/bin/env python3
"""Android build step run by Maven (phase generate-sources): what the Android Gradle plugin would do.

1. Unpacks each AAR of target/aar (copied there by maven-dependency-plugin): its classes.jar and libs/*.jar
   into target/classes, so that the Kotlin and Java compilers and the tests see them.
2. Copies each AAR's res/ into target/lib-res, rewritten where Debian's aapt (API 29) can't read it,
   and links src/main/res with them into target/resources.ap_.
3. Writes R.java for the app package and the project's other R packages (all the app's symbols), and for
   each library package only the symbols of its own R.txt, at the final ids.
4. Writes com/android/tools/test_config.properties for Robolectric.

Usage: python3 tools/android.py <project dir> [<build dir>]
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
TARGET = os.path.abspath(sys.argv[2] if len(sys.argv) > 2 else os.path.join(ROOT, 'target'))
AAR_DIR = os.path.join(TARGET, 'aar')
CLASSES = os.path.join(TARGET, 'classes')
LIB_RES = os.path.join(TARGET, 'lib-res')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
TEST_RES = os.path.join(TARGET, 'generated-test-resources')
APP_PACKAGE = 'dk.lorraria.android'
# The project's own R packages besides the app's: each gets all of the app's symbols.
EXTRA_PACKAGES = ['com.oblera.pulse.unicorn', 'no.fenrivex.dna', 'dk.dallatec.androidutil',
                  'com.oblera.nmp.foundation.adinput', 'com.oblera.nmp.realestate.itempage',
                  'no.fenrivex.ui.components', 'com.oblera.nmp.recommerce.search', 'com.oblera.nmp.mobility.adinput',
                  'com.oblera.nmp.job.search', 'com.oblera.nmp.job.itempage', 'com.oblera.nmp.companyprofile',
                  'no.fenrivex.trustcomponent', 'no.fenrivex.mypage', 'no.fenrivex.styles', 'com.vend.obvolia',
                  'com.oblera.pulse.tracker.unicorn']
FRAMEWORK_RES = '/usr/share/android-framework-res/framework-res.apk'
# Framework attributes newer than the API that aapt links against (android-all 35's android.R.attr).
NEWER_FRAMEWORK_ATTRS = {'lStar': 0x01010647}
# Overlay priority of the libraries' res, highest first; the others follow in name order.
PRIORITY = ['com.google.android.material.material', 'androidx.constraintlayout.constraintlayout',
            'com.google.android.flexbox', 'androidx.navigation', 'androidx.browser', 'androidx.viewpager2',
            'androidx.swiperefreshlayout', 'androidx.cardview', 'androidx.appcompat.appcompat-',
            'androidx.appcompat.appcompat-resources', 'androidx.drawerlayout', 'androidx.coordinatorlayout',
            'androidx.recyclerview', 'androidx.transition', 'androidx.fragment', 'androidx.activity',
            'androidx.window', 'androidx.customview', 'androidx.core.core-']
# Old support-library copies of the androidx resources: left out of the link (same names, older values).
SKIP_RES = ('com.android.support.',)


def unpack_classes(aars):
    stamp = os.path.join(CLASSES, '.aar-classes')
    if os.path.exists(stamp) and open(stamp).read() == '\n'.join(aars):
        return
    os.makedirs(CLASSES, exist_ok=True)
    for aar in aars:
        with zipfile.ZipFile(os.path.join(AAR_DIR, aar)) as z:
            for name in z.namelist():
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    with zipfile.ZipFile(z.open(name)) as jar:
                        for entry in jar.infolist():
                            if entry.is_dir() or entry.filename.startswith('META-INF/versions/'):
                                continue
                            jar.extract(entry, CLASSES)
    with open(stamp, 'w') as f:
        f.write('\n'.join(aars))


def aar_package(z):
    manifest = z.read('AndroidManifest.xml').decode('utf-8')
    return re.search(r'package="([^"]+)"', manifest).group(1)


# ---- rewriting the libraries' res for aapt 10 ----

def rewrite_values(text, macros):
    text = re.sub(r'<id name=', '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r'\1/>', text)
    text = re.sub(r'<macro name="[^"]*">[^<]*</macro>\s*', '', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+)</dimen>', r'<item type="dimen" format="float" name="\1">\2</item>', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    return inline_macros(text, macros)


def inline_macros(text, macros):
    return re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)


def extract_aapt_attrs(text, res_dir, base):
    """Moves each inline <aapt:attr name="android:x"> into a file of its own and names it in attribute x."""
    n = 0
    pattern = re.compile(r'<aapt:attr\s+name="([^"]+)"\s*>(.*?)</aapt:attr>', re.S)
    while True:
        m = None
        # innermost first: an aapt:attr whose body holds no other aapt:attr
        for cand in pattern.finditer(text):
            if '<aapt:attr' not in cand.group(2):
                m = cand
                break
        if not m:
            return text
        attr, body = m.group(1), m.group(2).strip()
        root = re.match(r'<([A-Za-z-]+)', body).group(1)
        kind = 'animator' if root in ('objectAnimator', 'set', 'propertyValuesHolder', 'animator') else 'drawable'
        n += 1
        name = f'{base}__aapt_{n}'
        if 'xmlns:android=' not in body.split('>', 1)[0]:
            body = re.sub(r'^<([A-Za-z-]+)', r'<\1 xmlns:android="http://schemas.android.com/apk/res/android"', body, 1)
        if 'xmlns:aapt=' not in body.split('>', 1)[0] and 'aapt:' in body:
            body = re.sub(r'^<([A-Za-z-]+)', r'<\1 xmlns:aapt="http://schemas.android.com/aapt"', body, 1)
        out_dir = os.path.join(res_dir, kind)
        os.makedirs(out_dir, exist_ok=True)
        with open(os.path.join(out_dir, name + '.xml'), 'w') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n' + body + '\n')
        # the attribute goes on the parent element: the nearest open tag before the aapt:attr
        head = text[:m.start()]
        tag_end = head.rfind('>')
        head = head[:tag_end] + f' {attr}="@{kind}/{name}"' + head[tag_end:]
        text = head + text[m.end():]


def copy_lib_res(aars):
    """Returns [(package, res dir, R.txt path)] of the libraries whose res is linked."""
    libs = []
    for aar in aars:
        key = aar[:-4]
        with zipfile.ZipFile(os.path.join(AAR_DIR, aar)) as z:
            names = z.namelist()
            has_res = any(n.startswith('res/') and not n.endswith('/') for n in names)
            rtxt = z.read('R.txt').decode('utf-8') if 'R.txt' in names else ''
            if not has_res and not rtxt.strip():
                continue
            pkg = aar_package(z)
            dest = os.path.join(LIB_RES, key)
            if not os.path.exists(os.path.join(dest, '.done')):
                shutil.rmtree(dest, ignore_errors=True)
                os.makedirs(os.path.join(dest, 'res'))
                with open(os.path.join(dest, 'R.txt'), 'w') as f:
                    f.write(rtxt)
                files = [n for n in names if n.startswith('res/') and not n.endswith('/')]
                macros = {}
                for n in files:
                    if '/values' in n and n.endswith('.xml'):
                        for mm in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(n).decode('utf-8')):
                            macros[mm.group(1)] = mm.group(2).strip()
                for n in files:
                    folder = n.split('/')[1]
                    v = re.search(r'-v(\d+)(-|$)', folder)
                    if v and int(v.group(1)) > 29:
                        continue
                    data = z.read(n)
                    path = os.path.join(dest, n)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    if n.endswith('.xml'):
                        text = data.decode('utf-8')
                        if folder.startswith('values'):
                            text = rewrite_values(text, macros)
                        else:
                            text = inline_macros(text, macros)
                            text = re.sub(r'="@id/', '="@+id/', text)
                            if '<aapt:attr' in text:
                                text = extract_aapt_attrs(text, os.path.join(dest, 'res'),
                                                          os.path.basename(n)[:-4])
                        data = text.encode('utf-8')
                    with open(path, 'wb') as f:
                        f.write(data)
                open(os.path.join(dest, '.done'), 'w').close()
            libs.append((pkg, key, os.path.join(dest, 'res') if has_res else None, os.path.join(dest, 'R.txt')))
    return libs


def priority(key):
    for i, p in enumerate(PRIORITY):
        if key.startswith(p):
            return (i, key)
    return (len(PRIORITY), key)


# ---- R classes ----

def parse_rtxt(path):
    """{(type, name): value}, a styleable array as a list of ids; and {styleable: [child names in order]}."""
    symbols, children, current = {}, {}, None
    with open(path) as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) < 4:
                continue
            kind, typ, name, value = parts
            if kind == 'int[]':
                symbols[(typ, name)] = [int(v.strip(), 16) for v in value.strip().strip('{}').split(',') if v.strip()]
                current = name
                children[name] = []
            else:
                symbols[(typ, name)] = int(value.strip(), 0)
                if typ == 'styleable' and current and name.startswith(current + '_'):
                    children[current].append(name)
    return symbols, children


def write_r(package, classes):
    """classes: {type: [(name, value)]}, value an int or a list of ints."""
    lines = [f'/* Generated by tools/android.py from the resources. */', f'package {package};', '',
             'public final class R {']
    for typ in sorted(classes):
        lines.append(f'  public static final class {typ} {{')
        for name, value in classes[typ]:
            if isinstance(value, list):
                lines.append(f'    public static final int[] {name} = {{ ' + ', '.join('0x%08x' % v for v in value) + ' };')
            else:
                lines.append(f'    public static final int {name} = 0x{value:08x};')
        lines.append('  }')
    lines.append('}')
    path = os.path.join(GEN, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(lines) + '\n')


def app_classes(app):
    classes = {}
    for (typ, name), value in sorted(app[0].items()):
        classes.setdefault(typ, []).append((name, value))
        if typ == 'xml' and name.startswith('nav_graph'):
            # aapt 10 has no navigation type: the graphs are xml resources, R.navigation names them too
            classes.setdefault('navigation', []).append((name, value))
    return classes


def library_classes(lib, app):
    lib_syms, lib_children = lib
    app_syms, app_children = app
    classes = {}
    for (typ, name), value in lib_syms.items():
        if typ != 'styleable':
            final = app_syms.get((typ, name))
            if final is not None:
                classes.setdefault(typ, []).append((name, final))
    for name, children in lib_children.items():
        ids = []
        for child in children:
            attr = child[len(name) + 1:]
            app_array, app_index = app_syms.get(('styleable', name)), app_syms.get(('styleable', child))
            if isinstance(app_array, list) and isinstance(app_index, int) and child in app_children.get(name, ()):
                ids.append((app_array[app_index], child))
            elif attr.startswith('android_') and attr[8:] in NEWER_FRAMEWORK_ATTRS:
                ids.append((NEWER_FRAMEWORK_ATTRS[attr[8:]], child))
            elif ('attr', attr) in app_syms:
                ids.append((app_syms[('attr', attr)], child))
            else:
                ids = None  # an attribute the link left out: so is the styleable
                break
        if ids is None:
            continue
        ids.sort()
        classes.setdefault('styleable', []).append((name, [i for i, _ in ids]))
        for index, (_, child) in enumerate(ids):
            classes['styleable'].append((child, index))
    for entries in classes.values():
        entries.sort()
    return classes


def main():
    aars = sorted(f for f in os.listdir(AAR_DIR) if f.endswith('.aar'))
    plugins = os.path.join(TARGET, 'plugins')
    for aar in os.listdir(plugins) if os.path.isdir(plugins) else ():
        if aar.endswith('.aar'):  # test-only AARs: their classes.jar goes on the test class path
            with zipfile.ZipFile(os.path.join(plugins, aar)) as z:
                z.extract('classes.jar', os.path.join(plugins, aar[:-4]))
    unpack_classes(aars)
    libs = sorted(copy_lib_res(aars), key=lambda l: priority(l[1]))
    out = os.path.join(TARGET, 'aapt')
    os.makedirs(out, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-S', os.path.join(ROOT, 'src/main/res')]
    for pkg, key, res, _ in libs:
        if res and not key.startswith(SKIP_RES):
            cmd += ['-S', res]
    cmd += ['-I', FRAMEWORK_RES, '-m', '-J', out, '--output-text-symbols', out, '-F', os.path.join(TARGET, 'resources.ap_')]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    rtxt = os.path.join(out, 'R.txt')
    old_ids = open(rtxt).read() if os.path.exists(rtxt) else None
    subprocess.run(cmd, check=True)
    if open(rtxt).read() != old_ids:
        # javac copies R's ids into the classes that read them, and maven-compiler-plugin compiles again only
        # changed Java sources: without its record of them, it compiles all of them with the new ids.
        shutil.rmtree(os.path.join(TARGET, 'maven-status', 'maven-compiler-plugin'), ignore_errors=True)
    app = parse_rtxt(rtxt)
    shutil.rmtree(GEN, ignore_errors=True)
    classes = app_classes(app)
    for package in [APP_PACKAGE] + EXTRA_PACKAGES:
        write_r(package, classes)
    done = {APP_PACKAGE, *EXTRA_PACKAGES}
    for pkg, key, _, rtxt in libs:
        if pkg in done:
            continue
        lib = parse_rtxt(rtxt)
        if lib[0]:
            write_r(pkg, library_classes(lib, app))
            done.add(pkg)
    cfg = os.path.join(TEST_RES, 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={os.path.join(TARGET, "resources.ap_")}\n'
                f'android_merged_manifest={os.path.join(ROOT, "src/main/AndroidManifest.xml")}\n'
                f'android_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    main()
