/*
 * Turns text with bmstyle tags into a SpannableString, or strips the tags to get plain text. The
 * single shared instance sends setSpanText and getSpannableString through buildSpannable. That
 * method walks the text one tag at a time and copies untagged text as it is. For each opening tag
 * it parses the attributes with parseAttributes and hands them to applyStyle, which turns them
 * into spans over the tag's content. getOriginString repeats the same walk without styling, so it
 * yields the same characters. A TextView gets a link movement method only when the result holds a
 * clickable span.
 */
package com.bm.android.thermometer.sys.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.basic.controller.BMLinkManager;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 富文本：解析文本中的 bmstyle 标签，标签对格式参照Html
 * <pre>
 * color="#00a1ff"           字体颜色
 * theme-color               当前皮肤主题色
 * font-size="14"            字号(sp)
 * font-weight="bold"        加粗（含 italic 时斜体）
 * font-family="DINCondensed-Bold"  assets/fonts 下的字体
 * text-decoration-line      下划线
 * href="bmt://..." / "https://..."  可点击链接
 *
 * 例：&lt;bmstyle color="#00FF00"&gt;这是绿色字&lt;/bmstyle&gt;
 * </pre>
 * 不支持标签嵌套。
 */
public class RichTextManager {

    private static final String XML_TAG = "bmstyle";
    /**
     * Has no closing '>' so that attributes can follow; the end of the opening tag is found later
     * by searching for the next '>'.
     */
    private static final String START_TAG = "<" + XML_TAG;
    /**
     * Must appear exactly as written, in lowercase with no spaces, to close a tag.
     */
    private static final String END_TAG = "</" + XML_TAG + ">";
    /**
     * A name is word characters and hyphens, optionally followed by = and a value in single or
     * double quotes; \2 makes the closing quote match the opening one. A bare name such as
     * theme-color matches with no value. An unquoted value such as font-size=14 is not read as a
     * value: font-size is found with no value and 14 is then found as a separate name.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w-]+)\\s*(?:=\\s*(['\"])(.*?)\\2)?");

    private static final RichTextManager INSTANCE = new RichTextManager();

    public static RichTextManager getInstance() {
        return INSTANCE;
    }

    private RichTextManager() {
    }

    /**
     * 显示富文本，链接可点击
     */
    public void setSpanText(TextView textView, String text) {
        setSpanText(textView, text, false);
    }

    /**
     * 显示富文本，链接可点击
     *
     * @param underlineLink 链接是否带下划线
     */
    public void setSpanText(TextView textView, String text, boolean underlineLink) {
        if (textView == null) {
            return;
        }
        SpannableString spannable = buildSpannable(textView.getContext(), text, underlineLink);
        textView.setText(spannable);
        // Only text that ended up with at least one LinkSpan gets LinkMovementMethod, which routes
        // touches to ClickableSpan.onClick; the transparent highlight stops a pressed link from
        // being drawn with a highlight background.
        ClickableSpan[] links = spannable.getSpans(0, spannable.length(), ClickableSpan.class);
        if (links.length > 0) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }
    }

    /**
     * 解析 bmstyle 标签后的富文本
     */
    public SpannableString getSpannableString(Context context, String text) {
        return buildSpannable(context, text, false);
    }

    /**
     * 去掉 bmstyle 标签后的纯文本
     */
    public String getOriginString(String text) {
        if (text == null) {
            return "";
        }
        if (!text.contains(START_TAG)) {
            return text;
        }
        StringBuilder builder = new StringBuilder();
        // Non-breaking spaces become plain spaces only when the text has a tag; text without a tag
        // was returned above unchanged.
        String txt = text.replace("\u00a0", " ");
        int position = txt.indexOf(START_TAG);
        while (position > -1) {
            builder.append(txt, 0, position);
            int tagClose = txt.indexOf('>', position);
            // An opening tag with no '>' drops everything from the tag on, the same as
            // buildSpannable.
            if (tagClose == -1) {
                txt = "";
                break;
            }
            int endTag = txt.indexOf(END_TAG, tagClose);
            // Without a closing tag the content runs to the end of the text.
            if (endTag == -1) {
                builder.append(txt.substring(tagClose + 1));
                txt = "";
                break;
            }
            builder.append(txt, tagClose + 1, endTag);
            // Goes on with the text after the closing tag; a nested opening tag inside the content
            // stays in the output as literal text, because the content ends at the first closing
            // tag.
            txt = txt.substring(endTag + END_TAG.length());
            position = txt.indexOf(START_TAG);
        }
        builder.append(txt);
        return builder.toString();
    }

    private SpannableString buildSpannable(Context context, String text, boolean underlineLink) {
        if (text == null) {
            return new SpannableString("");
        }
        if (!text.contains(START_TAG)) {
            return new SpannableString(text);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        //替换特殊空格
        String txt = text.replace("\u00a0", " ");
        int position = txt.indexOf(START_TAG);
        // Example: for a<bmstyle color="#00FF00">b</bmstyle>c, position is 1 and "a" is appended.
        // The attribute text before the first '>' gives {color=#00FF00}. Content "b" is appended
        // and styled, txt becomes "c", and no tag is left, so "c" is appended. The result is "abc"
        // with only "b" green.
        while (position > -1) {
            builder.append(txt, 0, position);
            int tagClose = txt.indexOf('>', position);
            if (tagClose == -1) {
                // 标签没有结束的 '>'，其余部分不显示
                txt = "";
                break;
            }
            // tagClose is the first '>' after the tag name, so a '>' inside a quoted value cuts
            // the attributes short there.
            Map<String, String> params = parseAttributes(txt.substring(position + START_TAG.length(), tagClose));
            int endTag = txt.indexOf(END_TAG, tagClose);
            String content;
            if (endTag == -1) {
                // 未闭合的标签，样式作用到文本结尾
                content = txt.substring(tagClose + 1);
                txt = "";
            } else {
                content = txt.substring(tagClose + 1, endTag);
                txt = txt.substring(endTag + END_TAG.length());
            }
            // Empty content adds nothing and gets no span, since the range would be zero length.
            if (!content.isEmpty()) {
                // start is taken before the append, so the spans cover only this tag's content.
                int start = builder.length();
                builder.append(content);
                applyStyle(context, builder, start, builder.length(), params, underlineLink);
            }
            // txt is empty after an unclosed tag or a tag at the very end, so there is nothing
            // left to scan.
            if (txt.isEmpty()) {
                break;
            }
            position = txt.indexOf(START_TAG);
        }
        builder.append(txt);
        // Copies the built text and its spans into the returned SpannableString.
        return new SpannableString(builder);
    }

    private Map<String, String> parseAttributes(String attributes) {
        // Each attribute without a value maps to "", so callers test for the name with
        // containsKey; a repeated name keeps its last value.
        Map<String, String> params = new HashMap<>();
        Matcher matcher = ATTRIBUTE.matcher(attributes);
        while (matcher.find()) {
            String value = matcher.group(3);
            params.put(matcher.group(1), value == null ? "" : value.trim());
        }
        return params;
    }

    private void applyStyle(Context context, SpannableStringBuilder builder, int start, int end,
                            Map<String, String> params, boolean underlineLink) {
        // Exclusive on both ends so text appended to the builder after this call does not extend
        // these spans.
        int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        Integer color = null;
        // Only the presence of theme-color counts; its value is ignored, and it takes precedence
        // over color when both are given.
        if (params.containsKey("theme-color")) {
            color = SkinUtil.getTintColor(context);
        } else if (params.containsKey("color")) {
            String colorStr = params.get("color");
            // These two values are mapped to the textMain color resource instead of being parsed.
            if ("#4C5A6E".equalsIgnoreCase(colorStr) || "#1A111F".equalsIgnoreCase(colorStr)) {
                color = ContextCompat.getColor(context, com.base.libs.R.color.textMain);
            } else {
                try {
                    // A value parseColor cannot read, including the empty value of a bare color
                    // attribute, is caught and leaves the text color unchanged.
                    color = Color.parseColor(colorStr);
                } catch (IllegalArgumentException | IndexOutOfBoundsException ignored) {
                    // 无法识别的颜色保持原文字颜色
                }
            }
        }
        if (color != null) {
            builder.setSpan(new ForegroundColorSpan(color), start, end, flags);
        }
        String fontSize = params.get("font-size");
        if (!TextUtils.isEmpty(fontSize)) {
            try {
                // The size is given in sp and converted to pixels, which AbsoluteSizeSpan's int
                // constructor expects; for example "14" with a scaled density of 2.0 gives 28px,
                // and fractions such as "13.5" are accepted.
                float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSize),
                        context.getResources().getDisplayMetrics());
                builder.setSpan(new AbsoluteSizeSpan(Math.round(px)), start, end, flags);
            } catch (NumberFormatException ignored) {
                // 无法识别的字号保持原字号
            }
        }
        String fontWeight = params.get("font-weight");
        if (fontWeight != null) {
            // Substring checks: "bold italic" gives BOLD_ITALIC and "italic" alone gives ITALIC;
            // any value containing neither adds no span.
            boolean bold = fontWeight.contains("bold");
            boolean italic = fontWeight.contains("italic");
            int style = bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
            if (style != Typeface.NORMAL) {
                builder.setSpan(new StyleSpan(style), start, end, flags);
            }
        }
        String fontFamily = params.get("font-family");
        if (!TextUtils.isEmpty(fontFamily)) {
            builder.setSpan(new FontSpan(TypefaceUtils.getTypeface(context, fontFamily)), start, end, flags);
        }
        // Only the presence of the name counts, and this underline applies whatever underlineLink
        // is.
        if (params.containsKey("text-decoration-line")) {
            builder.setSpan(new UnderlineSpan(), start, end, flags);
        }
        String href = params.get("href");
        if (!TextUtils.isEmpty(href)) {
            // The link gets the color resolved above; when that is null the link is drawn in the
            // paint's current color.
            builder.setSpan(new LinkSpan(href, color, underlineLink), start, end, flags);
        }
    }

    /**
     * 点击打开 href 链接
     */
    private static class LinkSpan extends ClickableSpan {
        private final String link;
        private final Integer color;
        private final boolean underline;

        LinkSpan(String link, Integer color, boolean underline) {
            this.link = link;
            this.color = color;
            this.underline = underline;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Hands the raw href to BMLinkManager together with the clicked view's context.
            BMLinkManager.getInstance().handleLink(widget.getContext(), link);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Does not call super, so ClickableSpan's default link color is not applied; the
            // underline is set explicitly either way, so underline false draws the link without
            // one.
            if (color != null) {
                ds.setColor(color);
            }
            ds.setUnderlineText(underline);
        }
    }

    /**
     * 指定字体
     */
    private static class FontSpan extends MetricAffectingSpan {
        private final Typeface typeface;

        FontSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            apply(textPaint);
        }

        @Override
        public void updateMeasureState(@NonNull TextPaint textPaint) {
            // Applying the typeface while measuring as well as drawing keeps the measured widths
            // in line with the drawn glyphs.
            apply(textPaint);
        }

        private void apply(Paint paint) {
            // Keeps the style already on the paint, such as bold set by a StyleSpan, by creating
            // the font in that style; a paint with no typeface counts as style 0 (normal).
            int oldStyle = paint.getTypeface() == null ? 0 : paint.getTypeface().getStyle();
            Typeface styled = Typeface.create(typeface, oldStyle);
            paint.setTypeface(styled);
        }
    }
}
