#!/usr/bin/env bash
# Installs Debian's mariadb-server when it is absent, starts it on this machine, creates the
# database and user that src/main/resources/db.properties names, and loads schema.sql.
# Running it again does no harm.
set -euo pipefail
cd "$(dirname "$0")/src/main/resources"
prop() { sed -n "s/^$1=//p" db.properties; }
db=$(prop url | sed 's#.*/##; s#?.*##')
user=$(prop user)
password=$(prop password)
if ! command -v mariadbd >/dev/null; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
mariadb-admin ping --silent 2>/dev/null || service mariadb start
mariadb -e "CREATE DATABASE IF NOT EXISTS \`$db\` CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS '$user'@'localhost' IDENTIFIED BY '$password';
GRANT ALL ON \`$db\`.* TO '$user'@'localhost';"
mariadb "$db" < schema.sql
