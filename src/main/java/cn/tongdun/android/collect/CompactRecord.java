package cn.tongdun.android.collect;

import org.json.JSONException;
import org.json.JSONObject;

class CompactRecord extends CellSnapshot {

    final ReflectHost owner;

    private int first;

    private int second;

    private int third;

    private int fourth;

    private int fifth;

    private int sixth;

    public CompactRecord(ReflectHost host, int first, int second, int third, int fourth, int fifth, int sixth) {
        super(host);
        this.owner = host;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // 只写入有效值，各项的无效标记各不相同
            if (this.first != -1) {
                json.put(ReflectHost.decode("2e2360", 29), this.first);
            }
            if (this.second != Integer.MAX_VALUE) {
                json.put(ReflectHost.decode("2f756e", 69), this.second);
            }
            if (this.third != Integer.MAX_VALUE) {
                json.put(ReflectHost.decode("204b6e", 124), this.third);
            }
            if (this.fourth != 0) {
                json.put(ReflectHost.decode("364066546359", 105), this.fourth);
            }
            // This is the same absent marker as in DetailedRecord: Integer.MIN_VALUE comes from
            // the five-value and two-value calls.
            if (this.sixth != Integer.MIN_VALUE) {
                json.put(ReflectHost.decode("276d6b", 86), this.sixth);
            }
            json.put(ReflectHost.decode("373a7d2f", 10), ReflectHost.decode("3435703c7c", 28));
            return json;
        } catch (JSONException e) {
            // Any failed put returns null rather than a partly filled object.
            return null;
        }
    }

}
