#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project root.

1. Copies src/main/java into target/src, less the patterns of the pom's build.excluded list,
   and stubs/LIBRARY/* into target/stubs; builds stubs/native/NAME/*.c into target/native.
2. Unpacks each AAR in target/aar-files: classes.jar (and libs/*.jar) into target/classes,
   res/ into target/aar/NAME/res; those of JETIFIED after tools/Jetify.java has rewritten their
   android.support/android.arch references to androidx (target/jetified), as an Android build does.
3. Links the app's manifest and res with the AARs' res through Debian's aapt: the R classes of
   every package the sources take R from, and target/resources.ap_ for Robolectric
   (com/android/tools/test_config.properties points Robolectric at it).
"""
import fnmatch, io, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, "target")
SRC, OUT = os.path.join(ROOT, "src/main/java"), os.path.join(T, "src")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# AARs (artifactIds) built on the old support library or android.arch, which the app uses as androidx
JETIFIED = {"arouter-api", "ultraviewpager", "refresh-layout-kernel", "picasso",
            "rxlifecycle-android-lifecycle", "rxlifecycle-android-lifecycle-kotlin"}


def excluded_patterns(path):
    """The pom's build.excluded list, or a list file of the same form (tools/trybuild.sh)."""
    text = open(path, encoding="utf-8").read()
    if path.endswith(".xml"):
        text = re.search(r"<build.excluded><!\[CDATA\[(.*?)\]\]>", text, re.S).group(1)
    pats = []
    for line in text.splitlines():
        line = line.strip()
        if line and not line.startswith("#"):
            pats.append(line.split()[0])
    return pats


def mirror(files, out):
    """Copies {relative path: source file} into out, removing what is no longer there."""
    for rel, src in files.items():
        dst = os.path.join(out, rel)
        s = os.stat(src)
        if os.path.exists(dst):
            t = os.stat(dst)
            if t.st_size == s.st_size and t.st_mtime == s.st_mtime:
                continue
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy2(src, dst)
    for d, _, names in os.walk(out, topdown=False):
        for f in names:
            if os.path.relpath(os.path.join(d, f), out) not in files:
                os.remove(os.path.join(d, f))
        if d != out and not os.listdir(d):
            os.rmdir(d)


def copy_stubs():
    """stubs/LIBRARY/PACKAGE/File into target/stubs/PACKAGE/File: Kotlin finds Java classes
    by their folders, which must match their packages."""
    top, files = os.path.join(ROOT, "stubs"), {}
    for d, _, names in os.walk(top):
        for f in names:
            rel = os.path.relpath(os.path.join(d, f), top).split(os.sep, 1)
            if len(rel) == 2 and f.endswith((".java", ".kt")):
                files[rel[1]] = os.path.join(d, f)
    mirror(files, os.path.join(T, "stubs"))


def copy_sources(pats):
    keep = {}
    for d, _, files in os.walk(SRC):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), SRC)
            out = False
            for p in pats:  # the last pattern that matches decides; "!pattern" takes a file back in
                if fnmatch.fnmatchcase(rel, p.lstrip("!")):
                    out = not p.startswith("!")
            if not out:
                keep[rel] = os.path.join(SRC, rel)
    mirror(keep, OUT)
    print("prepare: %d source files in the build" % len(keep))


def fix_values(path):
    """Writes newer value forms the way Debian's aapt reads them: <id> tags as items, and each
    attr of a declare-styleable once."""
    text = open(path, encoding="utf-8").read()
    text = re.sub(r"<id (name=\"[^\"]+\")\s*/>", r'<item type="id" \1/>', text)

    def dedupe(m):
        seen = set()

        def once(a):
            if a.group(1) in seen:
                return ""
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'<attr name="([^"]+)"\s*/>', once, m.group(0))
    text = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
    open(path, "w", encoding="utf-8").write(text)


def fix_layout(path):
    """Debian's aapt wants an id declared (@+id) before a plain @id reference to it."""
    text = open(path, encoding="utf-8").read()
    open(path, "w", encoding="utf-8").write(text.replace('"@id/', '"@+id/'))


def jetify(aars, files):
    """Jetified copies of the AARs of JETIFIED in target/jetified, made again when older than
    the AAR (one java run for all); tools/Jetify.java runs on the class path that the pom's
    antrun step writes to target/jetifier.classpath. Returns {AAR file name: copy}."""
    out, todo, copies = os.path.join(T, "jetified"), [], {}
    for f in files:
        if re.sub(r"-[\d.]+\.aar$", "", f) in JETIFIED:
            copies[f] = os.path.join(out, f)
            if not os.path.exists(copies[f]) or (os.path.getmtime(copies[f])
                                                 < os.path.getmtime(os.path.join(aars, f))):
                todo += [os.path.join(aars, f), copies[f]]
    if todo:
        os.makedirs(out, exist_ok=True)
        cp = open(os.path.join(T, "jetifier.classpath")).read().strip()
        subprocess.run(["java", "-cp", cp, os.path.join(ROOT, "tools/Jetify.java")] + todo,
                       check=True)
    return copies


def unpack_aars():
    pkgs, resdirs = [], []
    aars = os.path.join(T, "aar-files")
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    files = sorted(f for f in os.listdir(aars) if f.endswith(".aar")) if os.path.isdir(aars) else []
    copies = jetify(aars, files)
    for f in files:
        name, aar = f[:-4], copies.get(f, os.path.join(aars, f))
        dest = os.path.join(T, "aar", name)
        stamp = os.path.join(dest, ".stamp")
        with zipfile.ZipFile(aar) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            pkgs.append(re.search(r'package="([^"]+)"', manifest).group(1))
            if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
                shutil.rmtree(dest, ignore_errors=True)
                os.makedirs(dest)
                for n in z.namelist():
                    if n.startswith("res/") and not n.endswith("/"):
                        z.extract(n, dest)
                        if n.startswith("res/values") and n.endswith(".xml"):
                            fix_values(os.path.join(dest, n))
                        elif n.startswith("res/layout") and n.endswith(".xml"):
                            fix_layout(os.path.join(dest, n))
                    elif n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                        with zipfile.ZipFile(io.BytesIO(z.read(n))) as j:
                            for m in j.namelist():
                                if not m.endswith("/") and (not m.startswith("META-INF/")
                                                            or m.endswith(".kotlin_module")):
                                    j.extract(m, classes)
                open(stamp, "w").close()
        if os.path.isdir(os.path.join(dest, "res")):
            resdirs.append(os.path.join(dest, "res"))
    return pkgs, resdirs


def r_packages():
    """Packages whose R the sources use: imported X.R, or R used unqualified in package X."""
    pkgs = set()
    for top in (OUT, os.path.join(T, "stubs")):
        for d, _, files in os.walk(top):
            for f in files:
                if not f.endswith((".kt", ".java")):
                    continue
                text = open(os.path.join(d, f), encoding="utf-8", errors="replace").read()
                imported = re.findall(r"^import\s+([\w.]+)\.R\b", text, re.M)
                pkgs.update(imported)
                if not imported and re.search(r"(?<![\w.])R\.\w+\.", text):
                    m = re.search(r"^package\s+([\w.]+)", text, re.M)
                    if m:
                        pkgs.add(m.group(1))
    return pkgs


def newest(paths):
    t = 0
    for p in paths:
        if os.path.isfile(p):
            t = max(t, os.path.getmtime(p))
        for d, _, files in os.walk(p):
            for f in files:
                t = max(t, os.path.getmtime(os.path.join(d, f)))
    return t


def aapt(aar_pkgs, resdirs):
    manifest = os.path.join(ROOT, "src/main/AndroidManifest.xml")
    if not os.path.exists(manifest):
        print("prepare: no manifest yet, no resources linked")
        return
    app_pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    extra = sorted((set(aar_pkgs) | r_packages()) - {app_pkg})
    gen = os.path.join(T, "generated-sources/r")
    apk = os.path.join(T, "resources.ap_")
    stamp = os.path.join(T, "aapt.stamp")
    key = " ".join(extra)
    res = os.path.join(ROOT, "src/main/res")
    if (os.path.exists(stamp) and open(stamp).read() == key
            and os.path.getmtime(stamp) >= newest([manifest, res] + resdirs)):
        return
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-J", gen, "-F", apk,
           "--extra-packages", ":".join(extra)]
    for d in [res] + resdirs:
        if os.path.isdir(d):
            cmd += ["-S", d]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    r = subprocess.run(cmd)
    if r.returncode:
        sys.exit("prepare: aapt failed")
    cfg = os.path.join(T, "classes/com/android/tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\n"
                "android_custom_package=%s\n" % (apk, manifest, assets, app_pkg))
    with open(stamp, "w") as f:
        f.write(key)
    print("prepare: resources linked, R for %d packages" % (len(extra) + 1))


def native_stubs():
    """Builds each stand-in native library stubs/native/NAME/*.c into target/native/libNAME.so,
    the folder the tests put on java.library.path."""
    top = os.path.join(ROOT, "stubs/native")
    out = os.path.join(T, "native")
    javac = shutil.which("javac")
    if not os.path.isdir(top) or not javac:
        return
    home = os.path.dirname(os.path.dirname(os.path.realpath(javac)))
    os.makedirs(out, exist_ok=True)
    for name in sorted(os.listdir(top)):
        sources = [os.path.join(top, name, f) for f in sorted(os.listdir(os.path.join(top, name)))
                   if f.endswith(".c")]
        lib = os.path.join(out, "lib%s.so" % name)
        if sources and (not os.path.exists(lib) or os.path.getmtime(lib) < newest(sources)):
            subprocess.run(["gcc", "-shared", "-fPIC", "-O2", "-I", os.path.join(home, "include"),
                            "-I", os.path.join(home, "include", "linux"), "-o", lib] + sources,
                           check=True)


if __name__ == "__main__":
    copy_sources(excluded_patterns(sys.argv[1]))
    copy_stubs()
    native_stubs()
    aapt(*unpack_aars())
