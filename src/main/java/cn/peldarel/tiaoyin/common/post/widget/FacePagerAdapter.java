/*
 * Pages a flat list of face items across a ViewPager, each page a GridView filled by the inner
 * FaceGridAdapter from a window of the shared items list. pageType 0 gives 20 items per page plus
 * a delete cell; any other value gives 8. notifyDataSetChanged arms pendingRefreshCount so
 * getItemPosition forces existing pages to be rebuilt, and setPrimaryItem refreshes the grid that
 * becomes current. Page size, layout and cell count all depend on pageType, so set it before pages
 * are instantiated.
 */
package cn.peldarel.tiaoyin.common.post.widget;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import androidx.viewpager.widget.PagerAdapter;

import cn.peldarel.tiaoyin.common.R;
import cn.peldarel.tiaoyin.common.emoji.data.BaseFaceItemData;
import cn.peldarel.tiaoyin.common.emoji.data.EmojiItemData;
import cn.peldarel.tiaoyin.common.emoji.widget.EmojiTextView;
import cn.peldarel.tiaoyin.common.post.data.DiceItemData;
import cn.peldarel.tiaoyin.common.post.data.ExprcustomItemData;
import cn.peldarel.tiaoyin.common.post.data.ExpressItemData;

import java.util.List;

import app.context.AppContext;
import io.reactivex.functions.Consumer;

import image.ImageLoader2;

public class FacePagerAdapter extends PagerAdapter {

    private int pageType = 0;
    private List<BaseFaceItemData> items = null;
    private AdapterView.OnItemClickListener itemClickListener = null;
    /**
     * Counts the upcoming getItemPosition calls that still answer POSITION_NONE.
     */
    private int pendingRefreshCount = 0;

    /**
     * The list is kept by reference and read by every page's grid whenever cells are bound; null
     * gives zero pages.
     */
    public void setItems(List<BaseFaceItemData> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        if (items == null) {
            return 0;
        }
        if (pageType == 0) {
            return (items.size() + 19) / 20;
        } else {
            return (items.size() + 7) / 8;
        }
    }

    @Override
    public int getItemPosition(Object object) {
        if (pendingRefreshCount > 0) {
            pendingRefreshCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GridView layout;
        if (pageType == 0) {
            layout = (GridView) LayoutInflater.from(container.getContext())
                    .inflate(R.layout.face_emoji_layout, null);
        } else {
            layout = (GridView) LayoutInflater.from(container.getContext())
                    .inflate(R.layout.face_express_layout, null);
        }
        // A transparent selector removes the default pressed highlight from cells.
        layout.setSelector(new ColorDrawable(Color.TRANSPARENT));
        FaceGridAdapter adapter = new FaceGridAdapter();
        // All pages share one listener. The position it receives is the cell index within that
        // page's grid, not an index into items.
        layout.setOnItemClickListener(itemClickListener);
        layout.setAdapter(adapter);
        if (pageType == 0) {
            adapter.setOffset(position * 20);
        } else {
            adapter.setOffset(position * 8);
        }
        container.addView(layout);
        // The grid's tag keeps its adapter so setPrimaryItem can reach it later.
        layout.setTag(adapter);
        return layout;
    }

    @Override
    public void notifyDataSetChanged() {
        // Computed after the items change, so the count covers every page of the new list.
        pendingRefreshCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof GridView) {
            GridView view = (GridView) object;
            if (view.getTag() instanceof FaceGridAdapter) {
                ((FaceGridAdapter) view.getTag()).notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Supplies one page's cells: a fixed number of slots, blank where the list runs out, with the
     * emoji page's last slot reserved for delete. It reads pageType and items from the outer
     * adapter on every call.
     */
    private class FaceGridAdapter extends BaseAdapter {

        private int offset = 0;

        public void setOffset(int offset) {
            this.offset = offset;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            if (pageType == 0) {
                return 21;
            } else {
                return 8;
            }
        }

        @Override
        public Object getItem(int position) {
            if (items == null) {
                return null;
            }
            if (offset + position < items.size()) {
                return items.get(position + offset);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 6;
        }

        @Override
        public int getItemViewType(int position) {
            if (pageType == 0 && position == 20) {
                return 3;
            }
            Object o = getItem(position);
            if (o == null) {
                return 2;
            }
            if (o instanceof EmojiItemData) {
                return 0;
            }
            if (o instanceof ExpressItemData) {
                return 1;
            }

            if(o instanceof ExprcustomItemData){
                return 4;
            }

            if (o instanceof DiceItemData) {
                return 5;
            }
            return 2;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int itemType = getItemViewType(position);
            View view = convertView;
            // A convertView is only passed for the same view type, so it is reused as is and only
            // its content is rebound below.
            if (view == null) {
                switch (itemType) {
                    case 0:
                        EmojiTextView textView = (EmojiTextView) LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.face_emoji_text, null);
                        textView.setGravity(Gravity.CENTER);
                        view = textView;
                        break;
                    case 1:
                        view = (ImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.face_express_image, null);
                        view.setBackgroundResource(0);
                        ((ImageView) view).setScaleType(ScaleType.FIT_CENTER);
                        int height = AppContext.INSTANCE.getApplication().getResources()
                                .getDimensionPixelSize(cn.peldarel.bblib.R.dimen.default_gap_120);
                        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                                AbsListView.LayoutParams.MATCH_PARENT,
                                height);
                        view.setLayoutParams(params);
                        break;
                    case 2:
                        view = new View(parent.getContext());
                        break;

                    case 3:
                        view = new ImageView(parent.getContext());
                        view.setBackgroundResource(0);
                        ((ImageView) view).setImageResource(R.drawable.icon_chat_phiz_delete);
                        ((ImageView) view).setScaleType(ScaleType.CENTER_INSIDE);
                        break;

                    case 4:
                        view = (ImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.face_exprcustom_image, null);
                        view.setBackgroundResource(0);
                        ((ImageView) view).setScaleType(ScaleType.FIT_CENTER);
                        int height1 = AppContext.INSTANCE.getApplication().getResources()
                                .getDimensionPixelSize(cn.peldarel.bblib.R.dimen.default_gap_120);
                        AbsListView.LayoutParams params1 = new AbsListView.LayoutParams(
                                AbsListView.LayoutParams.MATCH_PARENT,
                                height1);
                        view.setLayoutParams(params1);
                        break;
                    case 5:
                        view = (ImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.face_dice_image, null);
                        view.setBackgroundResource(0);
                        ((ImageView) view).setScaleType(ScaleType.FIT_CENTER);
                        break;
                }


                // Every newly built cell gets a height from its page type: default_gap_65 on emoji
                // pages, default_gap_120 otherwise. This replaces the params set in cases 1 and 4.
                view.setLayoutParams(pageType == 0 ? new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                        AppContext.INSTANCE.getApplication().getResources()
                                .getDimensionPixelSize(cn.peldarel.bblib.R.dimen.default_gap_65))
                        : new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                        AppContext.INSTANCE.getApplication().getResources()
                                .getDimensionPixelSize(cn.peldarel.bblib.R.dimen.default_gap_120)));
            }

            Object o = getItem(position);
            // Each cell carries its item as tag; cases 2 and 3 below reset it to null.
            view.setTag(o);
            switch (itemType) {
                case 0:
                    ((EmojiTextView) view).setText(((EmojiItemData) o)
                            .getString());
                    break;
                case 1:
                    final ImageView target = (ImageView) view;
                    ExpressItemData itemData = (ExpressItemData) o;
                    String uri = "drawable://" + itemData.mResource;
                    if (itemData.mResource == 0) uri = itemData.mPath;
                    // The bitmap is applied whenever loading finishes, and a failure is only
                    // printed.
                    ImageLoader2.INSTANCE.loadObservable(uri).subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            target.setImageBitmap(bitmap);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
                    break;
                case 2:

                // A blank cell falls through into this case, so blank and delete cells both end
                // with a null tag.
                case 3:
                    view.setTag(null);
                    break;

                case 4:
                    final ImageView target2 = (ImageView) view;
                    ExprcustomItemData itemData2 = (ExprcustomItemData) o;

                    if (itemData2.isAdd) {
                        target2.setImageResource(R.drawable.sx_bq_tianjia);
                    } else {
                        ImageLoader2.INSTANCE.loadObservable(itemData2.thumbnailUrl).subscribe
                                (new Consumer<Bitmap>() {
                                    @Override
                                    public void accept(Bitmap bitmap) throws Exception {
                                        target2.setImageBitmap(bitmap);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        throwable.printStackTrace();
                                    }
                                });
                    }
                    break;

                case 5:
                    ImageView target3 = (ImageView) view;
                    DiceItemData itemData3 = (DiceItemData) o;
                    // Dice faces are set straight from the bundled resource id, with no image
                    // loading.
                    target3.setImageResource(itemData3.mResource);
                    break;

            }

            return view;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

    }
}
