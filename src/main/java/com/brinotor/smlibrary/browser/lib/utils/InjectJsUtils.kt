/*
 * Runs JavaScript in a WebView to restyle the loaded page. It can make one element fill the
 * viewport, or hide elements by id, class or tag name. Each call sends a self-invoking function
 * through evaluateJavascript and ignores its result. displayWebJs chooses which hiding rules to
 * run by matching host strings in the URL, and runs the chosen rules a second time after 200 ms.
 */
package com.brinotor.smlibrary.browser.lib.utils

import android.webkit.WebView
import androidx.core.view.postDelayed

object InjectJsUtils {

    /**
     * Sets inline styles on the one element with this id, so it only affects an element already in
     * the DOM when the script runs; nothing happens if none matches. The id goes into the script
     * text unchanged, so it must be valid inside a quoted JS string.
     */
    fun injectFullscreenJavaScript(webView: WebView,id:String) {
        webView.evaluateJavascript(
            """
        (function() {
            var div = document.getElementById('$id');
            if (div) {
                div.style.position = 'fixed';
                div.style.top = '0';
                div.style.left = '0';
                div.style.marginLeft = '0';
                div.style.marginTop = '0';
                div.style.width = '100vw';
                div.style.height = '100vh';
                div.style.zIndex = '9999';
                div.style.overflow = 'auto';
            }
        })();
    """
        ) {}
    }

    /**
     * Unlike injectFullscreenJavaScript, this adds a style rule to the document head, so an
     * element with this id that appears later also gets the full-screen layout and black
     * background. Every call appends another style element.
     */
    fun injectCss(webView: WebView,id:String) {
        webView.evaluateJavascript(
            """
        (function() {
            var style = document.createElement('style');
            style.innerHTML = `
                #$id {
                    background-color: black;
                    position: fixed;
                    top: 0;
                    left: 0;
                    margin-left: 0;
                    margin-top: 0;
                    width: 100vw;
                    height: 100vh;
                    z-index: 9999;
                    overflow: auto;
                }
            `;
            document.head.appendChild(style);
        })();
    """
        ) {}
    }

    fun displayWebJs(webView: WebView, url: String?) {
        realDisplayWebJs(webView,url)
        // 页面内容可能稍后才加载，延迟再执行一次
        webView.postDelayed(200L) {
            // Running every rule again does no harm, because hiding an element that is already
            // hidden changes nothing.
            realDisplayWebJs(webView, url)
        }
    }
    /**
     * The selector compares the style attribute text exactly, so it only matches elements whose
     * attribute is precisely display: contents; with that spacing.
     */
    fun displayContents(webView: WebView) {
        val script = """
        (function() {
            var elements = document.querySelectorAll('div[style="display: contents;"]');
            for (var i = 0; i < elements.length; i++) {
                elements[i].style.display = 'none';
            }
        })();
    """
        webView.evaluateJavascript(script, null) // 执行JS脚本
    }

    /**
     * Hides every h2 and h3 in the whole document, not only those inside some container.
     */
    fun displayH2(webView: WebView) {
        val script = """
        (function() {
            var h2Elements = document.querySelectorAll('h2');
            for (var i = 0; i < h2Elements.length; i++) {
                h2Elements[i].style.display = 'none';
            }
            var h3Elements = document.querySelectorAll('h3');
            for (var i = 0; i < h3Elements.length; i++) {
                h3Elements[i].style.display = 'none';
            }
        })();
    """
        webView.evaluateJavascript(script, null) // 执行JS脚本
    }

    /**
     * A plain substring match anywhere in the URL, so a query string that contains the host also
     * matches; null gives false.
     */
    fun isCrazyGames(url: String?): Boolean {
       return url?.contains("crazygames.com")?: false
    }

    fun isPoki(url: String?): Boolean {
        // Substring match with two exact root addresses excluded, so those pages keep their
        // layout. The same addresses with a trailing slash or a query still match.
        return url?.contains("poki.com") == true && url != "https://poki.com/zh"&& url != "https://poki.com/en"
    }

    fun isSilverGames(url: String?): Boolean {
        return url?.contains("silvergames.com")?: false
    }

    /**
     * The three checks are independent, so a URL that contains several host strings gets every
     * matching rule set.
     */
    fun realDisplayWebJs(webView: WebView, url: String?) {
        val isPoki = isPoki(url)
        if (isPoki) {
            // 隐藏id或class为nav的元素
            displayJs(webView, "nav")
            // 隐藏带有以下class的元素
            val targetClassName = "cjI2e42faicGCm1ksKXp V1p5wIzdoQ_efy5r0jKb eVrsZ3G2gCE_CChlXGYj"
            // As one string, these three names match an element whose id is the whole string.
            // Through getElementsByClassName they also match every element that carries all three
            // classes.
            displayJs(webView, targetClassName)
            //隐藏 <div style="display: contents;">
            displayContents(webView)
        }

        val isSilverGames = isSilverGames(url)
        if (isSilverGames) {
            // 隐藏页头、分类介绍、标题和页脚等内容
            displayJs(webView, "header")
            // color-1 on its own hides every element with that class, and that already includes
            // elements with the two-class name on the next line.
            displayJs(webView, "color-1")
            displayJs(webView, "category-teaser color-1")
            displayJs(webView, "category-description")
            displayH2(webView)
            displayJs(webView, "footer")
            // 水印元素
            displayJs(webView, "enigma-watermark")
            // 广告元素
            displayJs(webView, "ima-sdk-frame")
            displayJs(webView, "ima-sdk-frame")
        }

        val isCrazyGames = isCrazyGames(url)
        if (isCrazyGames) {
            displayJs(webView, "czyHeader")
            displayJs(webView, "mobileGamePageContent MuiBox-root css-1ezvrp6")
            displayJs(webView, "mainActionContainer css-120u1oi")
        }
    }

    /**
     * Each name is tried as an id, which hides at most the first element with that id, and as a
     * class list, which hides all matches. The hiding is an inline display none, so page CSS
     * marked important can still override it.
     */
    fun displayJs(webView: WebView,idOrClass:String){
        // 注入JavaScript代码来隐藏元素
        val script = """
        (function() {
            var element = document.getElementById('$idOrClass');
            if (element) {
                element.style.display = 'none';
            }
            var elements = document.getElementsByClassName('$idOrClass');
            for (var i = 0; i < elements.length; i++) {
                elements[i].style.display = 'none';
            }
        })();
    """
        webView.evaluateJavascript(script) { }
    }

}
