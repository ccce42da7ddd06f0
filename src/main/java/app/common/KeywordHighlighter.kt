/*
 * Colours every match of a search pattern inside a text with one foreground colour.
 */
package app.common

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import java.util.regex.Matcher
import java.util.regex.Pattern

object KeywordHighlighter {

    fun highlightKeyword(matchKeywordsColor: Int, text: String?, search: String): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(text ?: "")
        try {
            // search is compiled as a regular expression, so an invalid pattern is caught and the
            // text is returned uncoloured. For text "abcab" and search "ab", spans cover 0–2 and
            // 3–5.
            val pattern: Pattern = Pattern.compile(search)
            val matcher: Matcher = pattern.matcher(text)
            while (matcher.find()){
                spannableString.setSpan(ForegroundColorSpan(matchKeywordsColor), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }catch (e:Exception) {

        }
        return spannableString
    }


}
