package cn.tongdun.android.collect;

import org.json.JSONException;
import org.json.JSONObject;

class DetailedRecord extends CellSnapshot {

    final ReflectHost owner;

    private int first;

    private int second;

    private int third;

    private int fourth;

    private int fifth;

    private int sixth;

    public DetailedRecord(ReflectHost host, int first, int second, int third, int fourth, int fifth, int sixth) {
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
            json.put(ReflectHost.decode("2d3263", 8), this.first);
            json.put(ReflectHost.decode("30177e", 48), this.second);
            json.put(ReflectHost.decode("211a6f", 44), this.third);
            // 第四、五项只在两者都有效时写入
            if (this.fourth != Integer.MAX_VALUE && this.fifth != Integer.MAX_VALUE) {
                json.put(ReflectHost.decode("2f6e79", 94), this.fourth);
                json.put(ReflectHost.decode("2f2e6d27", 16), this.fifth);
            }
            // Integer.MIN_VALUE marks the sixth value as absent. ReflectHost passes it for the
            // five-value and two-value calls.
            if (this.sixth != Integer.MIN_VALUE) {
                json.put(ReflectHost.decode("27636b", 88), this.sixth);
            }
            // Always added, whichever optional values were written.
            json.put(ReflectHost.decode("37577d42", 103), ReflectHost.decode("20086a04", 50));
            return json;
        } catch (JSONException e) {
            // A failed put drops the whole record, and the caller gets null instead of a partial
            // object.
            return null;
        }
    }

}
