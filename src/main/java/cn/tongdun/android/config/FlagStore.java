/*
 * Holds a fixed set of boolean switches, each tagged with a numeric FlagId and starting as true,
 * and exposes them read-only through the VerifyResult getters. register records an id and then
 * uses reflection to turn off every field carrying that id. Nothing here turns a switch back on,
 * so a registered flag stays false for the object's life.
 */
package cn.tongdun.android.config;

import cn.tongdun.android.bridge.VerifyResult;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FlagStore implements VerifyResult {

    @FlagId(value = 70)
    private boolean flag70 = true;

    @FlagId(value = 31)
    private boolean flag31 = true;

    @FlagId(value = 26)
    private boolean flag26 = true;

    @FlagId(value = 82)
    private boolean flag82 = true;

    @FlagId(value = 102)
    private boolean flag102 = true;

    @FlagId(value = 17)
    private boolean flag17 = true;

    @FlagId(value = 15)
    private boolean flag15 = true;

    @FlagId(value = 49)
    private boolean flag49 = true;

    @FlagId(value = 103)
    private boolean flag103 = true;

    @FlagId(value = 101)
    private boolean flag101 = true;

    @FlagId(value = 22)
    private boolean flag22 = true;

    @FlagId(value = 41)
    private boolean flag41 = true;

    @FlagId(value = 9)
    private boolean flag9 = true;

    @FlagId(value = 23)
    private boolean flag23 = true;

    @FlagId(value = 19)
    private boolean flag19 = true;

    @FlagId(value = 30)
    private boolean flag30 = true;

    @FlagId(value = 28)
    private boolean flag28 = true;

    @FlagId(value = 36)
    private boolean flag36 = true;

    @FlagId(value = 29)
    private boolean flag29 = true;

    @FlagId(value = 40)
    private boolean flag40 = true;

    @FlagId(value = 37)
    private boolean flag37 = true;

    @FlagId(value = 38)
    private boolean flag38 = true;

    @FlagId(value = 39)
    private boolean flag39 = true;

    @FlagId(value = 105)
    private boolean flag105 = true;

    /**
     * Ids in registration order, duplicates and ids with no matching field included; iterating it
     * sees a snapshot even while another thread registers.
     */
    private List ids = new CopyOnWriteArrayList();

    /**
     * Package-private, so only classes in this package can create instances directly.
     */
    FlagStore() {
    }

    // Sets every field annotated with the given id to false.
    private void resetFlag(Integer num) {
        // A reflection error is swallowed, leaving any fields already reset at false and the rest
        // unchanged; a null num throws at the first annotated field and is swallowed too.
        try {
            // Only fields declared on the runtime class itself are scanned; num 70 sets flag70
            // false, while num 50 matches nothing.
            for (Field field : getClass().getDeclaredFields()) {
                FlagId flagId = field.getAnnotation(FlagId.class);
                if (flagId != null && num.intValue() == flagId.value()) {
                    // Needed because the fields are private.
                    field.setAccessible(true);
                    field.set(this, Boolean.FALSE);
                }
            }
        } catch (Exception e) {
        }
    }

    public void register(Integer num) {
        // The id is recorded before the reset, so it shows in getIds even if no field carries it
        // or the reset fails.
        this.ids.add(num);
        resetFlag(num);
    }

    @Override
    public List getIds() {
        // Returns the live list itself, so later registrations appear in it.
        return this.ids;
    }

    @Override
    public boolean isFlag70() {
        // Each getter reads its field directly: register(70) makes this return false.
        return this.flag70;
    }

    @Override
    public boolean isFlag101() {
        return this.flag101;
    }

    @Override
    public boolean isFlag39() {
        return this.flag39;
    }

    @Override
    public boolean isFlag19() {
        return this.flag19;
    }

    @Override
    public boolean isFlag29() {
        return this.flag29;
    }

    @Override
    public boolean isFlag38() {
        return this.flag38;
    }

    @Override
    public boolean isFlag23() {
        return this.flag23;
    }

    @Override
    public boolean isFlag105() {
        return this.flag105;
    }

    @Override
    public boolean isFlag28() {
        return this.flag28;
    }

    @Override
    public boolean isFlag9() {
        return this.flag9;
    }

    @Override
    public boolean isFlag82() {
        return this.flag82;
    }

    @Override
    public boolean isFlag40() {
        return this.flag40;
    }

    @Override
    public boolean isFlag102() {
        return this.flag102;
    }

    @Override
    public boolean isFlag36() {
        return this.flag36;
    }

    @Override
    public boolean isFlag15() {
        return this.flag15;
    }

    @Override
    public boolean isFlag30() {
        return this.flag30;
    }

    @Override
    public boolean isFlag22() {
        return this.flag22;
    }

    @Override
    public boolean isFlag103() {
        return this.flag103;
    }

    @Override
    public boolean isFlag37() {
        return this.flag37;
    }

    @Override
    public boolean isFlag31() {
        return this.flag31;
    }

    @Override
    public boolean isFlag17() {
        return this.flag17;
    }

    @Override
    public boolean isFlag26() {
        return this.flag26;
    }

    @Override
    public boolean isFlag41() {
        return this.flag41;
    }
}
