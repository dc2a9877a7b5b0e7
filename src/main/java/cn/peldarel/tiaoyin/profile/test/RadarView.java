/*
 * Draws a radar chart of exam option scores. setData reads a PaperExamResult, keeps its option
 * list (and, in compare mode, a second list from the self exam), picks paint colours from the sex
 * fields and derives the angle between spokes. onSizeChanged sets the radius and the centre. Once
 * at least three options are present, onDraw draws rings in view coordinates, then moves the
 * origin to the centre for the labels, spokes, end dots and filled polygons. Every drawing step
 * reads the paints built in initPaints and the angle and radius fields, so it depends on both
 * setData and a size pass having run.
 */
package cn.peldarel.tiaoyin.profile.test;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import cn.peldarel.tiaoyin.common.bean.ExamOption;
import cn.peldarel.tiaoyin.profile.R;
import cn.peldarel.tiaoyin.profile.data.PaperExamResult;

import java.util.LinkedList;

public class RadarView extends View {
    private static final String TAG = RadarView.class.getSimpleName();

    /**
     * Number of spokes and of grid rings; setData replaces it with the size of the option list.
     */
    private int optionCount=6;//雷达图区域数
    /**
     * Score that reaches the full radius, so a value of 50 puts its vertex halfway along the
     * spoke.
     */
    private float maxValue=100;//数值最大值
    private int mainColor;//雷达图填充颜色
    private int selfColor;//对比填充颜色
    /**
     * Scores for the main polygon; they also supply the label text and the index compared with the
     * last exam's maximum.
     */
    private LinkedList<ExamOption> options;
    /**
     * Read by the same position i as options, so in compare mode it needs at least as many
     * entries.
     */
    private LinkedList<ExamOption> compareOptions;
    /**
     * Stays null until setData gets a non-null option list, and it is set in that same call, so
     * the drawing code never reads it before that.
     */
    private Boolean showCompare;
    private int viewHeight;
    private int viewWidth;
    private PaperExamResult examResult;

    // 雷达区域半径
    private float radius;
    // 起始角度
    private float startAngle;
    //相邻两个点之间的角度
    private float angleStep;
    /**
     * Radius of the dot drawn at the outer end of each spoke.
     */
    private float pointRadius;
    private Paint polygonPaint;
    private Paint comparePaint;
    private Paint pointPaint;
    private TextPaint labelPaint;
    private Paint axisPaint;
    /**
     * Margin between the view edge and the outermost ring, also subtracted from the radius.
     */
    private int inset;
    /**
     * Distance between neighbouring grid rings.
     */
    private int ringGap;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors chain here, so the paints and dimensions exist before any size change
     * or setData call.
     */
    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }
    /**
     * Ring i is inset by inset + ringGap * i on every side of the drawing rectangle, so the rings
     * are ellipses unless the view is square. Because the path keeps every arc added so far, each
     * drawPath call also paints the earlier rings again.
     */
    private void drawGrid(Canvas canvas) {
        Rect drawingRect = new Rect();
        getDrawingRect(drawingRect);
        Path path = new Path();
        path.reset();
        for (int i = 0; i < optionCount; i++) {
            RectF rect = new RectF(drawingRect.left + ringGap * i + inset,
                    drawingRect.top + ringGap * i + inset,
                    drawingRect.right - ringGap * i - inset,
                    drawingRect.bottom - ringGap * i - inset);
            path.addArc(rect, 0, 360);
            canvas.drawPath(path, axisPaint);
        }
    }

    /**
     * 画区域和点
     */
    private void drawPolygons(Canvas canvas) {
        // Spokes end at radius - pointRadius, so each line stops at the inner edge of its dot.
        float diff = (radius - pointRadius);
        Path path = new Path();
        path.reset();
        Path comparePath = new Path();
        comparePath.reset();
        for (int i = 0; i < optionCount; i++) {
            pointPaint.setColor(0xffc8c8ce);
            // Fraction of the radius for this vertex; for example, a value of 75 with maxValue 100
            // gives 0.75.
            double multiple = options.get(i).getOptionVal() / maxValue;
            // With 6 options the step is π/3 and startAngle is 11π/6, so i = 0 lands at 3π/2. Its
            // sine is -1, which puts the first spoke straight above the centre on a y-down canvas.
            // Later spokes move on towards the upper left.
            double perRadian2 = startAngle - angleStep * (i + 1);
            // Full-length end of the spoke where the dot is drawn; the data vertex scales this
            // point by multiple.
            float pointX = (float) (radius * Math.cos(perRadian2));
            float pointY = (float) (radius * Math.sin(perRadian2));
            float diffX = (float) (diff * Math.cos(perRadian2));
            float diffY = (float) (diff * Math.sin(perRadian2));
            float dataPointX = (float) (pointX * multiple);
            float dataPointY = (float) (pointY * multiple);
            if (i == 0) {
                path.moveTo(dataPointX, dataPointY);
            } else {
                path.lineTo(dataPointX, dataPointY);
            }
            // In compare mode the second polygon uses the same angles and only changes the score.
            // No highlight is applied, so every dot keeps the grey set at the top of the loop.
            if (showCompare){
                double compareMultiple = compareOptions.get(i).getOptionVal() / maxValue;
                float compareDataPointX = (float) (pointX * compareMultiple);
                float compareDataPointY = (float) (pointY * compareMultiple);
                if (i == 0) {
                    comparePath.moveTo(compareDataPointX, compareDataPointY);
                } else {
                    comparePath.lineTo(compareDataPointX, compareDataPointY);
                }
            }else {
                // Without comparison, the dot of the option whose index equals the last exam's max
                // index takes that index's level colour.
                if (examResult.getExam().getLastExamMaxIndex()==options.get(i).getOptionIndex()){
                    pointPaint.setColor(getLevelColor(options.get(i).getOptionIndex()));
                }else {
                    pointPaint.setColor(0xffc8c8ce);
                }
            }

            canvas.drawCircle(pointX, pointY, pointRadius, pointPaint);
            canvas.drawLine(0, 0, diffX, diffY, axisPaint);


        }
        // The outline is drawn fully opaque first, then the fill is drawn at 0x80 alpha over it.
        path.close();
        polygonPaint.setAlpha(255);
        polygonPaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, polygonPaint);
        polygonPaint.setAlpha(0x80);
        polygonPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawPath(path, polygonPaint);
        if (showCompare) {
            comparePath.close();
            comparePaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(comparePath, comparePaint);
            // Only the fill pass changes this paint's alpha; the outline is drawn with whatever
            // alpha the paint already has.
            comparePaint.setAlpha(0x80);
            comparePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            canvas.drawPath(comparePath, comparePaint);
        }

    }

    /**
     * 画文字
     */
    private void drawLabels(Canvas canvas) {

        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        // One text line height, used as the gap between the outer ring and its label.
        float spaceSize = fm.descent - fm.ascent;
        for (int i = 0; i < optionCount; i++) {
            labelPaint.setColor(cn.peldarel.tiaoyin.profile.test.RadarView.this.getResources().getColor(R.color.text_888888));
            double perRadian2 = startAngle - angleStep * (i + 1);
            // X adds inset to the distance but Y does not, so labels sit farther out beside the
            // chart than above or below it.
            float labelX = (float) ((radius + inset + spaceSize * 2) * Math.cos(perRadian2));
            float labelY = (float) ((radius  + spaceSize * 2) * Math.sin(perRadian2));
            String text;
            // A second tag appears on its own line only when comparing two users whose sex values
            // differ.
            if (showCompare&&examResult.getExamYuser().getSex()!=examResult.getExamSelf().getSex()) {
                text = options.get(i).getOptionTag()+"\n"+compareOptions.get(i).getOptionTag();
            } else {
                text = options.get(i).getOptionTag();
            }

            if (!showCompare && examResult.getExam().getLastExamMaxIndex()==options.get(i).getOptionIndex()){
                labelPaint.setColor(getLevelColor(options.get(i).getOptionIndex()));
            }else {
                labelPaint.setColor(cn.peldarel.tiaoyin.profile.test.RadarView.this.getResources().getColor(R.color.text_888888));
            }

            // Only the first tag's width is used to centre the label horizontally; a second line
            // starts at the same left edge.
            float offset = labelPaint.measureText(options.get(i).getOptionTag());
            canvas.save();
            // StaticLayout honours the "\n" in the text. Its width is the whole canvas, so a tag
            // does not wrap.
            StaticLayout sl = new StaticLayout(text, labelPaint, canvas.getWidth(),
                    Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
            canvas.translate(labelX-offset/2f, labelY);
            sl.draw(canvas);
            canvas.restore();
        }


    }

    private void initPaints() {
        // Dot radius, ring margin and ring step come from dimension resources, so they scale with
        // screen density.
        pointRadius = this.getResources().getDimensionPixelOffset(R.dimen.default_gap_9);
        inset = this.getResources().getDimensionPixelOffset(R.dimen.default_gap_80);
        ringGap = this.getResources().getDimensionPixelOffset(R.dimen.default_gap_28);
        polygonPaint = new Paint();
        polygonPaint.setAntiAlias(true);
        polygonPaint.setAlpha(255);
        polygonPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        polygonPaint.setStrokeWidth(cn.peldarel.tiaoyin.profile.test.RadarView.this.getResources().getDimensionPixelOffset(R.dimen.default_gap_4));

        comparePaint = new Paint();
        comparePaint.setAntiAlias(true);
        comparePaint.setAlpha(255);
        comparePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        comparePaint.setStrokeWidth(cn.peldarel.tiaoyin.profile.test.RadarView.this.getResources().getDimensionPixelOffset(R.dimen.default_gap_4));

        labelPaint = new TextPaint();
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(cn.peldarel.tiaoyin.profile.test.RadarView.this.getResources().getColor(R.color.text_888888));
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextSize(cn.peldarel.tiaoyin.profile.test.RadarView.this.getResources().getDimensionPixelSize(R.dimen.default_size_20));

        axisPaint = new Paint();
        axisPaint.setAntiAlias(true);
        axisPaint.setColor(0xffc8c8ce);
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(cn.peldarel.tiaoyin.profile.test.RadarView.this.getResources().getDimensionPixelOffset(R.dimen.default_gap_1));

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setColor(0xffc8c8ce);
        pointPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Levels 1 to 4 map to fixed colours. Any other level, including 0 or a negative value, falls
     * back to the grey text colour. Both the highlighted dot and the highlighted label use this
     * colour.
     */
    public int getLevelColor(int level){
        int levelColor;
        switch (level){
            default:
                levelColor = getResources().getColor(R.color.text_888888);
                break;
            case 1:
                levelColor = Color.parseColor("#1bc7ff");
                break;
            case 2:
                levelColor = Color.parseColor("#a66dff");
                break;
            case 3:
                levelColor = Color.parseColor("#f8971c");
                break;
            case 4:
                levelColor = Color.parseColor("#fa3d4c");
                break;

        }
        return levelColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws nothing before setData, or when fewer than three options are present.
        if (isDataValid()) {
            // The grid uses view coordinates, so it is drawn before the translate; labels and
            // polygons are drawn after it, relative to the centre.
            drawGrid(canvas);
            canvas.translate(viewWidth / 2, viewHeight / 2); // origin at the view centre
            drawLabels(canvas);
            drawPolygons(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Uses the shorter side. A 600x800 view with an inset of 80 px gives 300 - 80 = 220 as the
        // radius; integer division drops any half pixel.
        int realSize = Math.min(h, w);
        radius = (realSize / 2) - (inset);
        viewWidth = w;
        viewHeight = h;
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setData(PaperExamResult paperExam,boolean show) {
        // A null result or exam throws a RuntimeException instead of returning quietly.
        if (paperExam == null || paperExam.getExam() == null) {
            throw new RuntimeException("The number of data can not be less than 3");
        }
        examResult = paperExam;
        options = paperExam.getExam().getExamResOption();
        // Returns with options already set to null, so later draws show nothing; this branch does
        // not ask for a redraw.
        if (options == null) {
            return;
        }
        showCompare = show;

        // In compare mode the main polygon is coloured by the other user's sex, and the self
        // polygon uses its own fixed colour.
        if(show){
            compareOptions = examResult.getExamSelf().getExamResOption();
            selfColor = getResources().getColor(R.color.test_self);
            mainColor = examResult.getExamYuser().getSex() == 1 ?getResources().getColor(R.color.test_male) : getResources().getColor(R.color.test_female);
            polygonPaint.setColor(mainColor);
            comparePaint.setColor(selfColor);
        }else {
            // A sex value of 1 selects the male colour; any other value selects the female colour.
            mainColor = examResult.getExam().getSex() == 1 ?getResources().getColor(R.color.test_male) : getResources().getColor(R.color.test_female);
            polygonPaint.setColor(mainColor);
        }

        optionCount = options.size();
        angleStep = (float) (2*Math.PI / optionCount);
        // Starting half a step below 2π, minus one more step for i = 0 in the drawing loops,
        // centres the first spoke at the top. With 4 options it lands at 2π - π/4 - π/2 = 5π/4.
        startAngle = (float) (2*Math.PI - angleStep / 2);
        RadarView.this.postInvalidate();
    }

    private boolean isDataValid() {
        return options != null && options.size() >= 3;
    }
}
