/*
 * Drives the SOAP client built by the plug-in end to end: a two-word search, a phrase search whose
 * hits must arrive without file content, a fetch of one file by sys_id compared with its bytes on
 * disk, the project list, and a call with a wrong password that must fail with
 * WebServiceException.
 */
package com.draritra.codesearch.soap;

import com.draritra.codesearch.eclipse.SNCCodeSearchPlugin;
import com.draritra.codesearch.eclipse.StandIn;
import com.draritra.codesearch.soap.generated.file.GetRecordsResponse;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.ws.WebServiceException;

import org.junit.Assert;
import org.junit.Test;

/**
 * Runs the client that the plug-in builds against the stand-in server and its data in stubs/data.
 */
public class SearchSoapClientStandInTest {

	@Test
	public void searchesFetchesAndListsProjects() throws Exception {
		StandIn.use(StandIn.PASSWORD);
		SearchSoapClient client = SNCCodeSearchPlugin.getDefault().buildSoapClient();

		// Results are compared as sets of u_file_name, so their order does not matter and equal
		// names collapse into one.
		Assert.assertEquals(new HashSet<>(Arrays.asList("paas.js", "paas.properties")),
				fileNames(client.searchText(SearchSoapClient.buildEncodedQuery("glide instance", ""), 50)));
		List<GetRecordsResponse.GetRecordsResult> phrase =
				client.searchText(SearchSoapClient.buildEncodedQuery("glide", "Glide instance"), 50);
		Assert.assertEquals(new HashSet<>(Arrays.asList("paas.js")), fileNames(phrase));
		Assert.assertNull(phrase.get(0).getUFileContent());

		// The path is relative, so the test must run with the project root as working directory;
		// the file is decoded as UTF-8 before the comparison.
		Assert.assertEquals(new String(Files.readAllBytes(Paths.get("stubs/data/glide/glide-paas/scripts/paas.js")), "UTF-8"),
				client.getFileContents(phrase.get(0).getSysId()));
		Assert.assertEquals(new HashSet<>(Arrays.asList("glide-core", "glide-paas", "commons-test", "commons-util")),
				client.retrieveProjects());
	}

	@Test(expected = WebServiceException.class)
	public void wrongPasswordIsRefused() {
		StandIn.use("wrong");
		SNCCodeSearchPlugin.getDefault().buildSoapClient().searchText("123TEXTQUERY321=glide", 50);
	}

	private static Set<String> fileNames(List<GetRecordsResponse.GetRecordsResult> results) {
		Set<String> names = new HashSet<>();
		for (GetRecordsResponse.GetRecordsResult result : results) {
			names.add(result.getUFileName());
		}
		return names;
	}
}
