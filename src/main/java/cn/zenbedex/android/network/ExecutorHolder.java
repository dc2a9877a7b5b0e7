package cn.zenbedex.android.network;

class ExecutorHolder {
    final static TaskExecutor INSTANCE = new TaskExecutor();
}
