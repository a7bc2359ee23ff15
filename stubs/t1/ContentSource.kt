// Stands in for the content a lazy-layout page entry is built from (readable name ContentSource).
package t1

interface ContentSource
