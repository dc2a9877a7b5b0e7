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
# A build takes about 5 GB: at most three run at once (a lock on one of /tmp/trybuild-slot.1..3).
until for n in 1 2 3; do exec 9>"/tmp/trybuild-slot.$n"; flock -n 9 && break 2; done; false; do sleep 5; done
MAVEN_OPTS="${MAVEN_OPTS:-} -Xmx3500m" mvn -B -q -ntp -o "${@:-compile}" -Dbuild.excluded.file="$(realpath "$list")" 9>&- 2>&1 | grep -v "^\[INFO\]" | sed "s#$dir/target/src/#src/main/java/#g"
