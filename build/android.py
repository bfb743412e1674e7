#!/usr/bin/env python3
"""Android steps that Maven has no plug-in for.

1. Unpacks the AARs and jars that the dependency plug-in copied into LIBS/packed, and puts their
   classes into CLASSES (target/classes), where both compilers and the tests find them: Maven
   resolves a dependency's file before any plug-in of the build runs, so no dependency can name
   a jar that this build makes. The AndroidX test monitor goes into LIBS/test-classes.jar.
2. Runs Debian's aapt over src/main/res and the libraries' res: one R.java per package in GEN_R,
   and the resources apk that Robolectric reads.
3. Copies src/main/java into INCLUDED_SRC, less the files listed in build/excluded-sources.txt.
"""
import os, re, shutil, subprocess, sys, zipfile

LIBS, GEN_R, APK, INCLUDED, CLASSES = sys.argv[1:6]
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Packages whose R the project's code reads, besides the manifest's own.
R_PACKAGES = ["DalriVio", "DalvoNex", "ads.overlay", "app", "app.address", "app.base", "app.charge",
              "app.common", "app.main", "app.norvera", "app.solnerel", "app.textrow", "base", "common", "norvera"]


def merge(jars, target):
    if os.path.exists(target) and all(os.path.getmtime(j) <= os.path.getmtime(target) for j in jars):
        return
    seen = set()
    with zipfile.ZipFile(target + ".tmp", "w", zipfile.ZIP_DEFLATED) as out:
        for jar in jars:
            with zipfile.ZipFile(jar) as z:
                for name in z.namelist():
                    if name not in seen and not name.endswith("/"):
                        seen.add(name)
                        out.writestr(name, z.read(name))
    os.replace(target + ".tmp", target)


def extract(jars, classes):
    stamp = os.path.join(classes, ".android-libs")
    names = "\n".join(os.path.basename(os.path.dirname(j)) + "/" + os.path.basename(j) for j in jars)
    if os.path.exists(stamp) and open(stamp).read() == names:
        return
    shutil.rmtree(classes, ignore_errors=True)
    os.makedirs(classes)
    for jar in jars:
        with zipfile.ZipFile(jar) as z:
            for name in z.namelist():
                if not name.endswith("/") and name != "META-INF/MANIFEST.MF":
                    z.extract(name, classes)
    open(stamp, "w").write(names)


def unpack(packed, dest):
    """Returns the class jars of each artifact in packed; AARs are unpacked into dest/<name>."""
    jars = []
    for f in sorted(os.listdir(packed)):
        path = os.path.join(packed, f)
        if f.endswith(".jar"):
            jars.append(path)
            continue
        out = os.path.join(dest, f[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(path) as z:
                z.extractall(out)
            fix_res(os.path.join(out, "res"))
        if os.path.exists(os.path.join(out, "classes.jar")):
            jars.append(os.path.join(out, "classes.jar"))
    return jars


def fix_res(res):
    """The four text fixes that the Android 10 era aapt needs in newer libraries' resources."""
    for d, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(d, f)
            s = open(p, encoding="utf-8").read()
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            t = re.sub(r'(<attr [^>]*name="android:[^"]+")\s+format="[^"]*"', r"\1", t)
            t = re.sub(r'(<attr format="[^"]*"\s+)(name="android:[^"]+")', r"<attr \2", t)
            t = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", t)
            t = re.sub(r'\s*android:lStar="[^"]*"', "", t)
            if os.path.basename(d).startswith("layout"):
                t = t.replace('"@id/', '"@+id/')
            if t != s:
                open(p, "w", encoding="utf-8").write(t)


def aapt(aar_dirs):
    res_dirs = [os.path.join(ROOT, "src/main/res")] + [
        os.path.join(d, "res") for d in aar_dirs if os.path.isdir(os.path.join(d, "res"))]
    packages = list(R_PACKAGES)
    for d in aar_dirs:
        manifest = os.path.join(d, "AndroidManifest.xml")
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
            if m and m.group(1) not in packages:
                packages.append(m.group(1))
    shutil.rmtree(GEN_R, ignore_errors=True)
    os.makedirs(GEN_R)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--min-sdk-version", "24",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-J", GEN_R, "-F", APK, "--extra-packages", ":".join(packages)]
    for r in res_dirs:
        cmd += ["-S", r]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)


def copy_sources():
    src = os.path.join(ROOT, "src/main/java")
    excluded = set()
    for line in open(os.path.join(ROOT, "build/excluded-sources.txt"), encoding="utf-8"):
        line = line.strip()
        if line and not line.startswith("#"):
            excluded.add(line)
    shutil.rmtree(INCLUDED, ignore_errors=True)
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if rel not in excluded:
                os.makedirs(os.path.join(INCLUDED, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(src, rel), os.path.join(INCLUDED, rel))


unpacked = os.path.join(LIBS, "unpacked")
extract(unpack(os.path.join(LIBS, "packed"), unpacked), CLASSES)
merge(unpack(os.path.join(LIBS, "test"), os.path.join(LIBS, "unpacked-test")), os.path.join(LIBS, "test-classes.jar"))
aapt([os.path.join(unpacked, d) for d in sorted(os.listdir(unpacked))])
copy_sources()
