package app.thread

/**
 * @param start 是否立即启动
 * @param isDaemon 设置为守护线程
 * @param contextClassLoader 指定类加载器
 * @param name 指定线程名称
 * @param priority 指定线程优先级，仅设置大于0的值
 * @param block 需要执行的代码块
 */
fun startThread(
    start: Boolean = true,
    isDaemon: Boolean = false,
    contextClassLoader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    block: () -> Unit
) =
    object : Thread() {
        override fun run() {
            block()
        }
    }.apply {
        // All settings are applied before start(), since daemon status cannot change once the
        // thread is running.
        if (isDaemon) this.isDaemon = true
        // Non-positive values keep the inherited priority. Values above Thread.MAX_PRIORITY make
        // setPriority throw.
        if (priority > 0) setPriority(priority)
        if (name != null) setName(name)
        if (contextClassLoader != null) setContextClassLoader(contextClassLoader)
        if (start) start()
    }
