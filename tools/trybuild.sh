#!/usr/bin/env bash
# Compiles the live tree in a scratch folder of your own, with your own list of what is out.
# usage: tools/trybuild.sh NAME LISTFILE [maven goal...]   (default goal: compile)
# LISTFILE: one pattern a line as in the pom's build.excluded ("!pattern" takes files back in).
set -euo pipefail
name=$1; list=$2; shift 2
here=$(cd "$(dirname "$0")/.." && pwd)
dir=/tmp/build-$name
mkdir -p "$dir"
for f in src stubs tools; do ln -sfn "$here/$f" "$dir/$f"; done
cp "$here/pom.xml" "$dir/pom.xml"
cd "$dir"
mvn -B -q -ntp -o "${@:-compile}" -Dbuild.excluded.file="$(realpath "$list")" 2>&1 | grep -v "^\[INFO\]" | sed "s#$dir/target/src/#src/main/java/#g"
