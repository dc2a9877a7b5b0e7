/*
 * A makeup item that carries an extra text label.
 */
package makeup.bean;

/**
 * 带有文字标签的妆容项
 */
public class LabeledMakeupItem extends MakeupItem {
    public String label;
}
