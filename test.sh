#!/usr/bin/env bash
# Builds the plug-in and runs the plain tests, then starts the stand-in server (stubs/run.sh) and
# runs the tests inside the Eclipse workbench (under Xvfb) against it.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B package
bash stubs/run.sh > target/stub.log 2>&1 &
stub=$!
trap 'kill $stub 2>/dev/null || true' EXIT
for _ in $(seq 120); do grep -q '^Serving' target/stub.log && break; kill -0 $stub || { cat target/stub.log; exit 1; }; sleep 1; done
source stubs/vm-args.sh
CODESEARCH_VM_ARGS="${STUB_VM_ARGS[*]}" DISPLAY= bash workbench/run.sh test
