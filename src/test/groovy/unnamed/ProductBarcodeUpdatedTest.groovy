/*
 * Renders the compiled barcode-updated email page against a model and checks its text: first
 * escaping inside the layout, then fallbacks for blank and null values. render runs the page with
 * the map as its variables and returns what it wrote to out.
 */
package unnamed

import org.junit.Test

class ProductBarcodeUpdatedTest {
    static String render(Map model) {
        def page = new gsp_openboxes_email_productBarcodeUpdated_gsp(binding: new Binding(model))
        page.run()
        page.out
    }

    @Test
    void fillsInTheModelEncodedInsideTheLayout() {
        assert render(product: [productCode: 'P-7', name: '<b>&'], oldUpc: '1', newUpc: '2', user: [name: '"A"']) ==~
                /<html><body>\n<p>Product code: P-7<\/p>\n<p>Product name: &lt;b&gt;&amp;<\/p>\n<p>Old UPC: 1<\/p>\n/ +
                /<p>New UPC: 2<\/p>\n<p>Changed by &quot;A&quot; at [\d-]{10} [\d:]{8}\.<\/p>\n/ +
                /<p>Thank you, &quot;A&quot;\.<\/p>\n<\/body><\/html>\n/
    }

    @Test
    void blanksFallBack() {
        // =~ only needs the pattern somewhere in the output, unlike ==~, which must match all of
        // it.
        assert render(product: [productCode: ''], oldUpc: '', newUpc: null, user: [name: '', username: 'ann']) =~
                /code: N\/A<.*\n.*name: <.*\n.*UPC: N\/A<.*\n.*UPC: N\/A<.*\n.*by ann at .*\n.*you, ann\./
        assert render(product: null, oldUpc: null, newUpc: null, user: null) =~ /by Unknown User at .*\n.*you, a user\./
    }
}
