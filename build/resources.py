#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied, links the app's and their resources with Debian's aapt and
writes an R class for the app and for every library package.

usage: resources.py <aar dir> <app res dir> <manifest> <target dir>
Each AAR's classes.jar and libs/*.jar are unzipped into <target>/classes; its res/ is copied with the
two forms aapt1 can't read rewritten; aapt links the app's res first (the leftmost -S wins) into
<target>/resources.ap_ and <target>/generated-sources/r; each library's R points at the app's R.
"""
import os, re, shutil, subprocess, sys, zipfile

aars, app_res, manifest, target = sys.argv[1:5]
unpacked, gen = os.path.join(target, "aars"), os.path.join(target, "generated-sources", "r")
classes = os.path.join(target, "classes")
os.makedirs(classes, exist_ok=True)
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)

libs = []
for name in sorted(os.listdir(aars)):
    if not name.endswith(".aar"):
        continue
    out = os.path.join(unpacked, name[:-4])
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(os.path.join(aars, name)) as aar:
        aar.extractall(out)
    jars = ["classes.jar"] + ["libs/" + j for j in os.listdir(os.path.join(out, "libs")) if j.endswith(".jar")
                              ] if os.path.isdir(os.path.join(out, "libs")) else ["classes.jar"]
    for jar in jars:
        if os.path.exists(os.path.join(out, jar)):
            with zipfile.ZipFile(os.path.join(out, jar)) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
    res = os.path.join(out, "res")
    for values in [os.path.join(res, d) for d in os.listdir(res) if d.startswith("values")] if os.path.isdir(res) else []:
        for xml in os.listdir(values):
            path = os.path.join(values, xml)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            fixed = re.sub(r'(<attr) format="[^"]*" (name="android:[^"]+")', r'\1 \2', fixed)
            fixed = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r'\1', fixed)
            if fixed != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(fixed)
    with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
        package = re.search(r'package="([^"]+)"', f.read()).group(1)
    libs.append((package, res if os.path.isdir(res) and os.listdir(res) else None, os.path.join(out, "R.txt")))

command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch", "-M", manifest, "-S", app_res]
for _, res, _ in libs:
    if res:
        command += ["-S", res]
command += ["-I", "/usr/share/android-framework-res/framework-res.apk", "--min-sdk-version", "21",
            "--target-sdk-version", "29", "-J", gen, "--output-text-symbols", target,
            "-F", os.path.join(target, "resources.ap_")]
subprocess.run(command, check=True)

app = {}
with open(os.path.join(target, "R.txt")) as f:
    for line in f:
        kind, rtype, name = line.split()[:3]
        app.setdefault(rtype, set()).add(name)
for package, _, rtxt in libs:
    if package == "com.garnorel.mobile" or not os.path.exists(rtxt):
        continue
    fields = {}
    with open(rtxt) as f:
        for line in f:
            kind, rtype, name = line.split()[:3]
            if name in app.get(rtype, ()):
                fields.setdefault(rtype, []).append((kind, name))
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for rtype, items in sorted(fields.items()):
            f.write("  public static final class %s {\n" % rtype)
            for kind, name in items:
                f.write("    public static %s %s = com.garnorel.mobile.R.%s.%s;\n" % (kind, name, rtype, name))
            f.write("  }\n")
        f.write("}\n")
