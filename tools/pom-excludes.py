#!/usr/bin/env python3
"""Writes the compiler's exclude list into pom.xml: every file of the first commit under
src/main/java that is still there and not named in tools/compiled.txt (one path or glob per line,
relative to src/main/java). Files added later are always compiled."""
import fnmatch, os, re, subprocess
root = os.path.join(os.path.dirname(__file__), '..')
src = os.path.join(root, 'src/main/java')
pats = [l.strip() for l in open(os.path.join(root, 'tools/compiled.txt')) if l.strip() and not l.startswith('#')]
first = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], cwd=root, capture_output=True, text=True).stdout.split()[-1]
tree = subprocess.run(['git', 'ls-tree', '-r', '--name-only', first, 'src/main/java'], cwd=root, capture_output=True, text=True).stdout.split('\n')
files = sorted(f[len('src/main/java/'):] for f in tree if f.endswith('.java') and os.path.exists(os.path.join(root, f)))
out = [f for f in files if not any(fnmatch.fnmatch(f, p) for p in pats)]
lines = "\n".join("            <exclude>%s</exclude>" % f.replace("$", "?") for f in out)
pom = open(os.path.join(root, 'pom.xml')).read()
pom = re.sub(r"(<excludes>\n).*?(\n\s*</excludes>)", lambda m: m.group(1) + lines + m.group(2), pom, flags=re.S)
open(os.path.join(root, 'pom.xml'), 'w').write(pom)
print(len(out), "excluded")
