#!/usr/bin/env bash
# Builds the plug-in and runs its tests.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B package
