/*
 * Converts text containing bmstyle markup into a Compose AnnotatedString. buildBmstyleAnnotated
 * scans for each start tag, copies the plain text before it, cuts out the span up to the next end
 * tag and hands it to analyzeText. analyzeText parses that span with an XML pull parser into a
 * SpanStyle, the inner text and an optional href. The styled text is appended under that style,
 * and a non-empty href becomes a string annotation tagged Href over the same range.
 */
package com.bm.android.base.compose.util

import android.content.Context
import android.text.TextUtils
import android.util.Xml
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.base.libs.R
import com.bm.android.base.compose.theme.androidThemeColor
import java.io.StringReader
import java.util.concurrent.ConcurrentHashMap
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * xml标签
 */
private const val XML_TAG = "bmstyle"

/**
 * xml标签开始
 */
private val START_TAG = StringBuilder("<$XML_TAG").toString()

/**
 * xml标签结束
 */
private val END_TAG = StringBuilder("</$XML_TAG").append('>').toString()

/**
 * Public annotation tag, so callers can look up link targets with getStringAnnotations(Href, ...).
 */
val Href = "href"

/**
标签对格式参照Html
text-decoration-line=bold 下划线
font-weight="bold" 加粗
color="#00a1ff" 字体颜色

例：
<bmstyle color="#00FF00">这是绿色字</bmstyle> <bmstyle font-weight="bold">加粗串</bmstyle>

不支持颜色递归
<bmstyle color="#00FF00"><bmstyle color="#FF0000">测试</bmstyle>效果</bmstyle>
 */
fun buildBmstyleAnnotated(
    context: Context,
    textArg: String
): AnnotatedString {
    val builder = AnnotatedString.Builder()
    // Text without any start tag is returned unchanged, and its non-breaking spaces are not
    // replaced.
    if (!textArg.contains(START_TAG)) {
        builder.append(textArg)
        return builder.toAnnotatedString()
    }
    //替换特殊空格
    var txt = textArg.replace("\u00a0", " ")
    var position = txt.indexOf(START_TAG)
    // Each pass consumes one tagged span and cuts txt down to what follows it. For example,
    // ab<bmstyle color="#00FF00">x</bmstyle>cd appends "ab", then "x" in green, and leaves "cd"
    // for the final append.
    while (position > -1) {
        // The search starts at position and takes the nearest end tag, so a nested start tag ends
        // up inside the span passed to the parser.
        val endTag = txt.indexOf(END_TAG, position)
        if (position != 0) {
            val plainText = txt.substring(0, position)
            builder.append(plainText)
        }
        if (endTag != -1) {
            val taggedText = txt.substring(position, endTag + END_TAG.length)
            val (fctSpan, content, extend) = analyzeText(context, taggedText)
            // A tag with no inner text adds nothing, not even an annotation.
            if (content.isNotEmpty()) {
                builder.withStyle(fctSpan) {
                    val start = builder.length
                    builder.append(content)
                    if (extend.isNotEmpty()) {
                        builder.addStringAnnotation(
                            tag = Href,
                            annotation = extend,
                            start = start,
                            end = start + content.length
                        )
                    }
                }
            }
            txt = txt.substring(endTag + END_TAG.length)
            position = txt.indexOf(START_TAG)
        } else {
            // The rest of the text after an unclosed start tag is treated as that tag's content.
            val taggedText = txt.substring(position, txt.length)
            // 未闭合的标签，补上结束标签后解析
            val (fctSpan, content, extend) = analyzeText(context, taggedText + END_TAG)
            if (content.isNotEmpty()) {
                builder.withStyle(fctSpan) {
                    val start = builder.length
                    builder.append(content)
                    if (extend.isNotEmpty()) {
                        builder.addStringAnnotation(
                            tag = Href,
                            annotation = extend,
                            start = start,
                            end = start + content.length
                        )
                    }
                }
            }
            // Clearing txt stops the trailing append from adding the same text a second time.
            txt = ""
            break
        }
    }
    if (txt.length > 0) builder.append(txt)

    return builder.toAnnotatedString()
}

/**
 * Map key for the element text, kept beside the attribute names in params.
 */
private const val TAG_TEXT = "tag-text"

//解析标签
private fun analyzeText(context: Context, textArg: String): Triple<SpanStyle, String, String> {
    //替换特殊符号
    val txt = textArg.replace("&", "&amp;")
    val params = ConcurrentHashMap<String, String>()
    // Ampersands were escaped just above so a bare "&" parses. An entity already in the text, such
    // as "&lt;", therefore shows up literally.
    try {
    val parser = Xml.newPullParser()
    parser.setInput(StringReader(txt))
    var eventType = parser.eventType
    while (eventType != XmlPullParser.END_DOCUMENT) {
        when (eventType) {
            XmlPullParser.START_TAG -> {
                // Attributes from every bmstyle element land in one map, so a later element's
                // value overwrites an earlier one with the same name.
                if (XML_TAG == parser.name) {
                    val an = parser.attributeCount
                    repeat(an) { i ->
                        val name = parser.getAttributeName(i)
                        val value = parser.getAttributeValue(i)
                        //去掉前后空格
                        val value1 = value.trim { it <= ' ' }
                        params[name] = value1
                    }
                }
            }
            XmlPullParser.TEXT -> {
                // Each TEXT event overwrites the key, so only the last text chunk of the span is
                // kept.
                params[TAG_TEXT] = parser.text
            }
        }
        eventType = parser.next()
    }
    } catch (e: XmlPullParserException) {
        // Markup the parser rejects is shown as-is and unstyled, tags included.
        return Triple(SpanStyle(), textArg, "")
    }
    val content = params[TAG_TEXT] ?: ""
    if (TextUtils.isEmpty(content)) {
        return Triple(SpanStyle(), "", "")
    }
    // The theme-color attribute only needs to be present, and it takes precedence over color.
    val spanColor = if (params.containsKey("theme-color")) {
        androidThemeColor()
    } else if (params.containsKey("color")) {
        val colorStr = params["color"]!!
        // One specific color value is first rewritten, and that rewritten value is then taken from
        // the textMain resource instead of being parsed.
        val c = if (colorStr == "#4C5A6E") "#1A111F" else colorStr
        if (c == "#1A111F") Color(context.getColor(R.color.textMain))
        else Color(android.graphics.Color.parseColor(c))
    } else Color.Unspecified
    // Any value of text-decoration-line gives an underline.
    val underline = if (params.containsKey("text-decoration-line")) {
        TextDecoration.Underline
    } else null
    // Only whole numbers count as sp sizes, so "14.5" or "14sp" leave the size unspecified.
    val fontSize = params["font-size"]?.toIntOrNull()?.sp ?: TextUnit.Unspecified
    val fontWeight = params["font-weight"].let { s ->
        s ?: return@let null
        // This is a substring test, so any value containing "bold" makes the text bold.
        if (s.contains("bold")) FontWeight.Bold else null
    }
    val fontStyle = params["font-weight"].let { s ->
        s ?: return@let null
        if (s.contains("italic")) FontStyle.Italic else FontStyle.Normal
    }
    return Triple(
        SpanStyle(
            color = spanColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            textDecoration = underline
        ),
        content,
        params["href"] ?: ""
    )
}
