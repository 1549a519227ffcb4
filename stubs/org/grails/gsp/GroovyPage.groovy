/*
 * Stand-in for Grails' GSP page base class, which no registry serves: only the members the page
 * calls. The model is the page's binding; the page renders into out.
 */
package org.grails.gsp

import java.text.SimpleDateFormat

abstract class GroovyPage extends Script {
    final StringWriter out = new StringWriter()
    private final Map bodies = [:]
    @Lazy
    private String[] htmlParts = getClass().getResource(groovyPageFileName).text
            .split(/\$\{[^}]*}|<\/?g:[^>]*>/, -1).toUnique()

    GroovyPage() {
        init()
    }

    protected abstract void init()

    abstract String getGroovyPageFileName()

    Writer getExpressionOut() {
        new PrintWriter(new FilterWriter(out) {
            void write(String s, int off, int len) {
                out.write(s.substring(off, off + len).replace('&', '&amp;').replace('<', '&lt;')
                        .replace('>', '&gt;').replace('"', '&quot;'))
            }
        })
    }

    void registerSitemeshPreprocessMode() {
    }

    void printHtmlPart(int part) {
        out.write(htmlParts[part])
    }

    void createTagBody(int bodyNumber, Closure body) {
        bodies[bodyNumber] = body
    }

    /**
     * Only formatDate is formatted here, and any other tag is treated as a layout, unlike Grails,
     * which runs each tag from its tag library.
     */
    void invokeTag(String name, String namespace, int lineNumber, Map attrs, int bodyNumber) {
        if (name == 'formatDate') {
            out.write(new SimpleDateFormat(attrs.format).format(attrs.date))
        } else {
            def (head, tail) = getClass().getResource("/WEB-INF/grails-app/views/layouts/${attrs.name}.gsp").text
                    .split('<g:layoutBody/>')
            out.write(head)
            bodies[bodyNumber]()
            out.write(tail)
        }
    }
}
