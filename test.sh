#!/usr/bin/env bash
# Builds the plug-in, runs the plain tests, then the tests inside the Eclipse workbench (under Xvfb
# where there is no display).
set -euo pipefail
cd "$(dirname "$0")"
mvn -B package
DISPLAY= bash workbench/run.sh test
