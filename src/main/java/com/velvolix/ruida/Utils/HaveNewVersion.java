/*
 * Checks a server-hosted XML version file for a newer build of the app and, if one exists, offers
 * it in a dialog. run() is meant for a background thread. It fetches the XML and parses it with
 * this object as the SAX handler, so characters() fills the title, explain, version, url and
 * min-version fields. It then compares the server version with the installed versionName and posts
 * code 18 (update), 19 (current) or 20 (error) to the handler. The handler uses the same fields on
 * its own thread to build the dialog, start the download or show a toast.
 */
package com.velvolix.ruida.Utils;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class HaveNewVersion extends DefaultHandler implements Runnable{
    private String title=null;
    private String explain=null;
    private String version=null;
    private String minVersion=null;
    private String url=null;
    /**
     * Holds the qName of the most recently started element and is never cleared, so characters()
     * routes each non-blank text chunk to the last opened tag.
     */
    private String tagName=null;
    private String toask_str=null;
    /**
     * Optional spinner that the handler hides once the check ends, for each of the three result
     * codes.
     */
    private ProgressBar pb=null;
    private Activity context;
    /**
     * Every constructor needs the Activity, which is used for package info, the dialog and the
     * download; toask_str and pb are optional and stay null when not passed.
     */
    public HaveNewVersion(Activity context){
        this.context=context;
    }
    public HaveNewVersion(Activity context, ProgressBar pb){
        this.context=context;
        this.pb=pb;
    }
    public HaveNewVersion(Activity context,String toask_str){
        this.context=context;
        this.toask_str=toask_str;
    }
    public HaveNewVersion(Activity context,String toask_str,ProgressBar pb){
        this.context=context;
        this.toask_str=toask_str;
        this.pb=pb;
    }
    @Override
    public void run() {
        boolean update=false;
        SAXParserFactory sFactory=SAXParserFactory.newInstance();
        try {
            // A 6 s timeout or an HTTP failure throws and lands in the catch, which reports code
            // 20; ignoreContentType lets Jsoup return an XML body instead of rejecting a non-HTML
            // type.
            String xml = Jsoup.connect("http://app.example:188//appClientVersion.xml").ignoreContentType(true).method(Connection.Method.GET).timeout(6000).execute().body();
            if(xml!=null){
                XMLReader xReader=sFactory.newSAXParser().getXMLReader();
                try {
                    xReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    xReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                } catch (Exception e) {
                    // not every parser supports these features
                }
                // Parsing is synchronous, so every field written by characters() is set before the
                // version checks below read it.
                xReader.setContentHandler(this);
                // Trimming drops whitespace before the XML declaration, which a SAX parser would
                // otherwise reject.
                xReader.parse(new InputSource(new StringReader(xml.trim())));
                if (version != null && url != null) {
                    String[] serverVer = version.split("\\.");
                    // Only a three-part server version is compared; any other shape leaves update
                    // false and reports code 19.
                    if (serverVer.length == 3) {
                        PackageManager packageManager = context.getPackageManager();
                        PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                        String clientVer = packInfo.versionName;
                        if (!version.trim().equals(clientVer.trim())) {
                            String[] clentver = clientVer.split("\\.");
                            // The three tests form a major, minor, patch comparison: server 1.10.0
                            // against client 1.9.5 has equal majors and 10 > 9, so update becomes
                            // true, while server 1.2.0 against 1.3.0 leaves it false. A client
                            // version with fewer than three parts or non-numeric parts throws,
                            // which gives code 20.
                            if (Integer.parseInt(serverVer[0]) > Integer.parseInt(clentver[0])) update = true;
                            if (Integer.parseInt(serverVer[0]) == Integer.parseInt(clentver[0])&&Integer.parseInt(serverVer[1]) > Integer.parseInt(clentver[1])) update = true;
                            if (Integer.parseInt(serverVer[0]) == Integer.parseInt(clentver[0])&&Integer.parseInt(serverVer[1])== Integer.parseInt(clentver[1])&& Integer.parseInt(serverVer[2]) > Integer.parseInt(clentver[2])) update = true;
                        }
                    }
                }
                if (update) {
                    handler.sendEmptyMessage(18);
                } else {
                    handler.sendEmptyMessage(19);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from fetching, parsing or comparing ends here with code 20.
            handler.sendEmptyMessage(20);
        }

    }

    @Override
    public void endDocument() throws SAXException {
        super.endDocument();
    }

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        // The parser may deliver one text node in several chunks. title, version, url and
        // minVersion keep only the last non-blank chunk, while explain appends every chunk trimmed
        // and followed by a newline.
        String value = new String(ch, start, length);
        // Blank chunks and the literal text "null" are ignored, so whitespace between elements
        // never overwrites a value.
        if(value!=null&&!"".equals(value.trim())&&!"null".equals(value.trim())){
            if ("title".equals(tagName)) {
                title = value;
            }
            if ("explain".equals(tagName)) {
                if(explain==null)explain="";
                explain+=value.trim()+"\n";
            }
            if ("version".equals(tagName)) {
                version = value;
            }
            if ("url".equals(tagName)) {
                url = value;
            }
            if ("min-version".equals(tagName)) {
                minVersion = value;
            }
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        tagName=qName;
    }
    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that creates
     * this object, and all UI work below runs there instead of on the run() thread.
     */
    private Handler handler= new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==18){
                final TextProgressDialog tpd= new TextProgressDialog(HaveNewVersion.this.context,title,explain);
                tpd.show();
                // The dialog builds its views in onCreate, so the OK button exists only after
                // show() above; calling this earlier would return null.
                tpd.getOk_button().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // the version file writes '&' in the download URL as "***"
                        url=url.replace("***","&");
                        DownloadTool tool=new DownloadTool(context);

                        tool.execute(url);
                        tpd.dismiss();
                    }
                });
                // Compares min-version with the installed version the same way as run(); when the
                // installed build is older, minUpdate forces the update.
                boolean minUpdate=false;
                if(minVersion!=null){
                    try {
                        String[] serverVer = minVersion.split("\\.");
                        if (serverVer.length == 3) {
                            PackageManager packageManager = context.getPackageManager();
                            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                            String clientVer = packInfo.versionName;
                            if (!minVersion.trim().equals(clientVer.trim())){
                                String[] clentver = clientVer.split("\\.");
                                if (Integer.parseInt(serverVer[0]) > Integer.parseInt(clentver[0])) minUpdate = true;
                                if (Integer.parseInt(serverVer[0]) == Integer.parseInt(clentver[0])&&Integer.parseInt(serverVer[1]) > Integer.parseInt(clentver[1])) minUpdate = true;
                                if (Integer.parseInt(serverVer[0]) == Integer.parseInt(clentver[0])&&Integer.parseInt(serverVer[1])== Integer.parseInt(clentver[1])&& Integer.parseInt(serverVer[2]) > Integer.parseInt(clentver[2])) minUpdate = true;
                            }
                        }
                    } catch (Exception e) {

                    }
                }
                // Forced updates make the dialog non-cancelable and never reveal the cancel
                // button; otherwise the cancel button and its divider are shown.
                if (!minUpdate)tpd.showCancel_btn(); else tpd.setCancelable(false);
                if(pb!=null){
                    pb.setVisibility(View.GONE);
                }
            }else if(msg.what==20&&pb!=null){
                pb.setVisibility(View.GONE);
            }else if(msg.what==19){
                // The "up to date" toast appears only when a message was given to the constructor.
                if(toask_str!=null){
                    Toast.makeText(context, toask_str, Toast.LENGTH_SHORT).show();
                }
                if(pb!=null){
                    pb.setVisibility(View.GONE);
                }
            }
        }
    };
}
