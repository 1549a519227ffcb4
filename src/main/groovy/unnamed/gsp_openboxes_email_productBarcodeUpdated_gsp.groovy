/*
 * Renders an HTML email reporting a product's barcode change, filling in the product code, product
 * name, old and new UPC, the acting user and the current time. The static HTML parts and the
 * expression values are printed interleaved in a fixed order inside a tag body. That body is then
 * wrapped by the email layout.
 */
package unnamed

import org.grails.gsp.GroovyPage

/**
 * Grails GSP view: /WEB-INF/grails-app/views/email/_productBarcodeUpdated.gsp
 *
 * Product barcode updated notification email template
 */
class gsp_openboxes_email_productBarcodeUpdated_gsp extends GroovyPage {
    public static final Map JSP_TAGS = new HashMap()

    public static final String CONTENT_TYPE = 'text/html'

    public static final long LAST_MODIFIED = 1780469838825L

    /**
     * Grails HTML-encodes every value written through expressionOut, so product names and user
     * names cannot inject markup.
     */
    public static final String EXPRESSION_CODEC = 'html'
    public static final String STATIC_CODEC = 'none'
    public static final String OUT_CODEC = 'none'
    public static final String TAGLIB_CODEC = 'none'

    @Override
    protected void init() {
        this.jspTags = JSP_TAGS
    }

    String getGroovyPageFileName() {
        '/WEB-INF/grails-app/views/email/_productBarcodeUpdated.gsp'
    }

    def run() {
        Writer out = getOut()
        Writer expressionOut = getExpressionOut()
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        createTagBody(1) {
            printHtmlPart(1)
            expressionOut.print(product?.productCode ?: "N/A")
            printHtmlPart(2)
            expressionOut.print(product?.name ?: "")
            printHtmlPart(3)
            expressionOut.print(oldUpc ?: "N/A")
            printHtmlPart(4)
            expressionOut.print(newUpc ?: "N/A")
            printHtmlPart(5)
            // Groovy's Elvis treats null and empty strings alike, so a blank name falls back to
            // the username, then to the placeholder.
            expressionOut.print(user?.name ?: user?.username ?: "Unknown User")
            printHtmlPart(6)
            // The timestamp is taken when the email renders, not when the barcode actually
            // changed.
            invokeTag('formatDate', 'g', 9, ['date': (new Date()), 'format': ("yyyy-MM-dd HH:mm:ss")], -1)
            printHtmlPart(7)
            expressionOut.print(user?.name ?: user?.username ?: "a user")
            printHtmlPart(8)
        }
        // Body 1 is the tag body built above, so the email layout receives the filled-in content.
        invokeTag('applyLayout', 'g', 20, ['name': ("email")], 1)
        printHtmlPart(0)
    }
}
