/*
 * Indexed access to a counted sequence of items of type T.
 */
package app.dvb.list;

public interface ItemList<T>
{
    int size();
    T getItem(int position);
}
