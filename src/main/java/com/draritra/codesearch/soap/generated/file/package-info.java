/**
 * Puts this package's JAXB root elements, such as update and updateResponse, in this XML
 * namespace.
 */
@XmlSchema(namespace = "http://www.service-now.com/u_code_search_table_1")
package com.draritra.codesearch.soap.generated.file;

import javax.xml.bind.annotation.XmlSchema;
