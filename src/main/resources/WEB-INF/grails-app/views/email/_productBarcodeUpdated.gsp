<g:applyLayout name="email">
<p>Product code: ${product?.productCode ?: "N/A"}</p>
<p>Product name: ${product?.name ?: ""}</p>
<p>Old UPC: ${oldUpc ?: "N/A"}</p>
<p>New UPC: ${newUpc ?: "N/A"}</p>
<p>Changed by ${user?.name ?: user?.username ?: "Unknown User"} at <g:formatDate date="${new Date()}" format="yyyy-MM-dd HH:mm:ss"/>.</p>
<p>Thank you, ${user?.name ?: user?.username ?: "a user"}.</p>
</g:applyLayout>