// The start, doing the host's part: renders the page for a model built from the arguments.
import unnamed.gsp_openboxes_email_productBarcodeUpdated_gsp

List arg = args as List
def page = new gsp_openboxes_email_productBarcodeUpdated_gsp()
page.binding = new Binding(product: [productCode: arg[0], name: arg[1]], oldUpc: arg[2], newUpc: arg[3],
        user: [name: arg[4], username: arg[5]])
page.run()
println page.out
