package cn.peldarel.tiaoyin.im.fork.db
