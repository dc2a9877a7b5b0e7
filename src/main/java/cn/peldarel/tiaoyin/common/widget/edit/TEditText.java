/*
 * An edit text whose leading text holds tagged objects, each a prefix plus text and then a space,
 * kept in the objects list in the same order. setObject adds the object to the list and then
 * inserts its text, which fires the watcher. afterTextChanged turns a deletion next to an object
 * into a whole-object selection, or else calls applyObjectSpans, which colors matches and drops
 * objects whose text is gone, telling the delete listener. onSelectionChanged keeps the cursor out
 * of the object area.
 */
package cn.peldarel.tiaoyin.common.widget.edit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.widget.CenteredImageSpan;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tobject.TEditObject;

public class TEditText extends AppCompatEditText {

    /**
     * Text length after the last full watcher pass; afterTextChanged compares against it to detect
     * a deletion and leaves it unchanged when it returns early.
     */
    private int lastLength = 0;
    /**
     * Order must match the objects at the start of the text, since several methods find positions
     * by adding each str length plus one separator.
     */
    private List<TEditObject> objects = new ArrayList<>();
    private int objectBackgroundColor;
    private int objectForegroundColor;
    private ObjectDeleteListener objectDeleteListener;
    private final static int DEFAULT_FOREGROUND_COLOR = Color.parseColor("#FF8C00");
    private final static int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#FFDEAD");


    public TEditText(Context context) {
        this(context, null);
    }

    public interface ObjectDeleteListener {
        void onObjectDeleted( TEditObject object);
    }

    /**
     * Clearing the list before setText means the watcher pass fired by setText finds no objects
     * and reports none.
     */
    public void clear() {
        objects.clear();
        setText("");
    }

    public String getContentWithoutTObject(){
        if (getText() == null){
            return "";
        }
        String str = getText().toString();
        int TObjectLength = 0;
        for (TEditObject object : objects){
            TObjectLength += object.getStr().length();
            if (getText().length() > TObjectLength){
                if (getText().charAt(TObjectLength) ==' ') {
                    ++TObjectLength;
                }
            }
        }
        if (TObjectLength >= getText().length()){
            return "";
        }

        str = str.substring(TObjectLength).trim();
        return str;
    }

    /**
     * Builds new objects rather than returning the held ones, with every occurrence of the prefix
     * removed from str, so prefix "#" and str "#topic" give "topic".
     */
    public List<TEditObject> getObjects() {
        List<TEditObject> list = new ArrayList<>();
        if (objects != null && objects.size() > 0){
            for (int i = 0; i < objects.size(); ++i) {
                TEditObject shown = objects.get(i);
                TEditObject tEditObject = new TEditObject();
                tEditObject.setPrefix(shown.getPrefix());
                tEditObject.setType(shown.getType());
                tEditObject.setData(shown.getData());
                tEditObject.setStr(shown.getStr().replace(shown.getPrefix(), ""));
                list.add(tEditObject);
            }
        }

        return list;
    }

    /**
     * Only the first object of the type is removed, and only its text, not the space after it;
     * positions assume one separator per earlier object.
     */
    public void removeObjectByType(int type) {
        Editable text = getText();
        int len = 0;
        for (TEditObject object : objects) {
            if (object.getType() == type) {
                text.delete(len, len + object.getStr().length());
                objects.remove(object);
                // Leaving the loop right after the removal keeps the for-each from advancing over
                // the changed list, which would throw ConcurrentModificationException.
                break;
            }
            len += object.getStr().length() + 1;
        }
    }

    public TEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public TEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TEditText);
        objectBackgroundColor = ta.getColor(R.styleable.TEditText_object_background_color, DEFAULT_BACKGROUND_COLOR);
        objectForegroundColor = ta.getColor(R.styleable.TEditText_object_foreground_color, DEFAULT_FOREGROUND_COLOR);
        ta.recycle();

        addTextWatcher();
    }

    private void applyObjectSpans(String content) {
        if (objects.size() == 0) {
            return;
        }

        // 如果文本全部被删除
        if (TextUtils.isEmpty(content.trim())) {
            if (objectDeleteListener != null) {
                for (TEditObject object : objects) {
                    objectDeleteListener.onObjectDeleted(object);
                }
            }
            objects.clear();
            return;
        }

        Editable editable = getText();
        // Shared by all objects, so each one is looked for after the previous one's last match;
        // after a miss it is -1, which indexOf treats as 0, so the next object is searched from
        // the start.
        int searchStartIndex = 0;

        for (Iterator<TEditObject> iterator = objects.iterator(); iterator.hasNext(); ) {
            TEditObject object = iterator.next();
            String objStr = object.getStr();

            boolean foundMatch = false;

            while (searchStartIndex <= length()) {
                searchStartIndex = content.indexOf(objStr, searchStartIndex);
                if (searchStartIndex == -1) {
                    break;
                }

                editable.setSpan(new ForegroundColorSpan(objectForegroundColor), searchStartIndex, searchStartIndex + objStr.length(), Editable.SPAN_EXCLUSIVE_EXCLUSIVE);

                searchStartIndex += objStr.length();
                foundMatch = true;
            }

            if (!foundMatch) {
                if (objectDeleteListener != null) {
                    objectDeleteListener.onObjectDeleted(object);
                }
                iterator.remove();
            }
        }

        // Only the first occurrence of each marker gets an image span, drawn over the whole
        // marker.
        int index1 = content.indexOf("<invite>");
        if (index1 != -1) {
            CenteredImageSpan imageSpan = new CenteredImageSpan(getContext(), R.drawable.icon_sy_yingyao);
            editable.setSpan(imageSpan, index1, index1 + 8, Editable.SPAN_EXCLUSIVE_EXCLUSIVE);  // <invite> 长度为8
        }

        int index2 = content.indexOf("<mask>");
        if (index2 != -1) {
            CenteredImageSpan imageSpan = new CenteredImageSpan(getContext(), R.drawable.icon_sy_mmlts);
            editable.setSpan(imageSpan, index2, index2 + 6, Editable.SPAN_EXCLUSIVE_EXCLUSIVE);  // <mask> 长度为6
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        if (objects == null || objects.size() == 0) {
            return;
        }

        // Sum of each object's text plus one separator; for "#a " and "@b " it is 6, so a
        // collapsed cursor at 3 jumps to 6, while 5, just after "@b", is allowed.
        int length = 0;
        for (TEditObject object : objects) {
            length += object.getStr().length() + 1;
        }

        // 光标不能停在开头的对象里
        if (getText().length() >= length &&
                selStart == selEnd && selStart < length - 1) {
            setSelection(length);
            return;
        }


        // Carried over between objects, so a later object is searched from where the previous
        // search stopped.
        int preLength = 0;

        for (int i = 0; i < objects.size(); ++i) {
            String str = objects.get(i).getStr();
            String contentStr = getText().toString();
            int len = contentStr.length();


            while (true) {
                preLength = contentStr.indexOf(str, preLength);
                int beginIndex = preLength;
                int endIndex = preLength + str.length();


                if (preLength == -1) {
                    break;
                }
                // 光标落在对象内部时移到对象末尾
                if (selStart > beginIndex
                        && selStart <= endIndex) {
                    // If the object ends the text the cursor goes to its end; otherwise it also
                    // skips one following space.
                    if (endIndex + 1 > len) {
                        setSelection(endIndex);
                    }else if (getText().charAt(endIndex) == ' ') {
                        setSelection(endIndex + 1);
                    } else {
                        setSelection(endIndex);
                    }
                    break;
                }

                preLength = endIndex;

            }
        }
    }


    /**
     * Stores prefix plus text back into str. Type 1 goes first, type 3 after a type 1 if present,
     * type 2 after all others; a second type 3 or type 2 is ignored. Nothing happens when object,
     * prefix or text is null or empty.
     */
    public void setObject(TEditObject object, int type) {
        if (object == null) {
            return;
        }
        String startStr = object.getPrefix();
        String endStr = object.getStr();

        if (TextUtils.isEmpty(endStr) || TextUtils.isEmpty(startStr)) {
            return;
        }
        String objectName = startStr + endStr;
        object.setStr(objectName);
        Editable editable = getText();


        int len = 0;
        if (objects.isEmpty()) {
            len = 0;
            objects.add(object);
        } else if (type == 1) {
            // An existing leading type-1 text is deleted from its found index up to its length,
            // and the new object goes to index 0.
            if (objects.get(0).getType() == 1) {
                String str = objects.get(0).getStr();
                len = editable.toString().indexOf(str);
                int end = str.length();
                editable.delete(len, end);
                if (objects.isEmpty()) {
                    objects.add(object);
                } else {
                    objects.add(0, object);
                }
            } else {
                objects.add(0, object);
                len = 0;
            }
        } else if (type == 2) {

            boolean hasItem = false;
            len = 0;
            for (TEditObject object1 : objects) {
                if (object1.getType() != 2) {
                    len += object1.getStr().length() + 1;
                } else {
                    hasItem = true;
                }
            }
            if (!hasItem) {
                objects.add(objects.size(), object);
            } else {
                len = -1;
            }
        } else if (type == 3) {

            int lastIndex = 0;
            boolean hasTopic = false;
            boolean hasTete = false;
            for (TEditObject object1 : objects) {
                if (object1.getType() == 1) {
                    hasTopic = true;
                    lastIndex += object1.getStr().length() + 1;
                } else if (object1.getType() == 3) {
                    hasTete = true;
                }
            }

            if (!hasTete) {
                if (hasTopic && objects.size() == 1) {
                    objects.add(object);
                } else if (objects.size() >= 1) {
                    objects.add(hasTopic ? 1 : 0, object);
                }
            }
            // -1 means no text is inserted; with a type 1 "#a" present lastIndex is 3, so the new
            // text goes right after "#a ".
            len = hasTete ? -1 : lastIndex;
        }
        // The object is already in the list here, so the watcher pass fired by the insert colors
        // it instead of dropping it as missing.
        if (len >= 0) {
            editable.insert(len, objectName);
            // A space is added after the object unless one is already there, keeping the
            // one-separator rule the position sums rely on.
            if (editable.length() > len + objectName.length() && editable.charAt(len + objectName.length()) == ' ') {
            } else {
                editable.insert(len + objectName.length(), " ");
            }
            setSelection(getSelectionStart());
        }
    }

    public void setmOnTObjectDeleteListener(ObjectDeleteListener mOnTObjectDeleteListener) {
        this.objectDeleteListener = mOnTObjectDeleteListener;
    }

    private void addTextWatcher () {

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                Editable editable = getText();
                int length = s.toString().length();
                if (length < lastLength) {
                    int selectionStart = getSelectionStart();
                    int selectionEnd = getSelectionEnd();
                    // With a range selected, an object whose text equals the selection is dropped
                    // and reported; the early return skips the lastLength update and the span
                    // pass.
                    if (selectionStart != selectionEnd) {
                        String select = getText().toString().substring(selectionStart, selectionEnd);
                        for (int i = 0; i < objects.size(); ++i) {
                            TEditObject object = objects.get(i);
                            if (select.equals(object.getStr())) {
                                objects.remove(object);
                                if (objectDeleteListener != null) {
                                    objectDeleteListener.onObjectDeleted(object);
                                }
                            }
                        }
                        return;
                    }

                    // 删除时光标落在对象上，先选中整个对象
                    int start = 0;
                    // With "#abc " and the cursor after the space, a backspace leaves "#abc" with
                    // the cursor at 4, within 0 to 4, so "#abc" is selected and highlighted;
                    // lastLength keeps the old value, so the next backspace, removing the
                    // selection, still counts as a deletion.
                    if (objects != null && objects.size() > 0) {
                        for (int i = 0; i < objects.size(); ++i) {
                            String str = objects.get(i).getStr();
                            start = getText().toString().indexOf(str, start);
                            if (start != -1) {
                                // A cursor at 0, before the object or past its end, skips it and
                                // moves the search past it.
                                if (selectionStart == 0 || selectionStart < start || selectionStart > start + str.length()) {
                                    start += str.length();
                                    continue;
                                }
                                setSelection(start, start + str.length());
                                editable.setSpan(new BackgroundColorSpan(objectBackgroundColor), start, start + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                return;
                            }

                        }
                    }
                }
                lastLength = length;
                applyObjectSpans(editable.toString());
            }
        });
    }

}
