/*
 * Holds one polling question read from an extended message. parseXml fills the question type,
 * content and options from tags in an XML string, and the getters hand them back. The byte array
 * argument is not read here.
 */
package com.huawei.meeting;

public class ConfExtendPollingQuestionMsg extends ConfExtendMsg
{

    public ConfExtendPollingQuestionMsg()
    {
        // Starts with type 0 and null text. A caller sees these values if parseXml is never called
        // or its XML fails to parse.
        this.questiontype = 0;
        this.questioncontent = null;
        this.options = null;
    }

    public String getOptions()
    {
        return this.options;
    }

    /*******************************************************************
    Function:    getQuestionContent
    Description: 获取问题内容
    Input:       无
    Return:      问题内容
    *******************************************************************/
    public String getQuestionContent()
    {
        return this.questioncontent;
    }

    /*******************************************************************
    Function:    getQuestionType
    Description: 获取问题类型
    Input:       无
    Return:      问题类型
    *******************************************************************/
    public int getQuestionType()
    {
        return this.questiontype;
    }

    /*************************************************
     Function:    parseXml
     Description: 解析xml
     Input:       String szExternalMsg :xml串;
                 byte[] pMsg:如果有扩展数据可存成二进制数组
     Output:      无
     Return:      无
    *************************************************/
    public void parseXml(String szExternalMsg, byte[] pMsg)
    {
        ConfXmlParser parxml = new ConfXmlParser();

         // 解析xml中的扩展字段
        if (true == parxml.parser(szExternalMsg))
        {
            // Fields are set only when the parser accepts the string; otherwise they keep their
            // earlier values.
            this.questiontype = parxml.getInterByTag("questiontype");
            this.questioncontent = parxml.getStringByTag("questioncontent");
            this.options = parxml.getStringByTag("options");
        }
    }

    public int questiontype;
    public String questioncontent;
    public String options;
}
