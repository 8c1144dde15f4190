/*
 * Holds one fixed vocabulary set of English prepositions and conjunctions as three parallel string
 * tables: the words, their pronunciations and their Korean meanings, all grouped into numbered
 * sections. The constructor fills every table and then derives the per-section and overall counts
 * from the word table. The object keeps no other state and has no methods, so callers read the
 * public arrays directly once it is built.
 */
package com.hs.sutuksuwan20;

public class Word10 {
    /**
     * All three tables are indexed [section][entry]. The first index picks the section, and there
     * is only one here. The second index picks the word, so the same position in word, pron and
     * mean describes one entry.
     */
    public String[][] word, pron, mean;
    /**
     * Holds one title per section, read with the same first index as the word tables.
     */
    public String[] gangT;
    /**
     * wordN[i] is the number of entries in section i. It is taken from the length of word[i], not
     * from pron or mean.
     */
    public int[] wordN;
    /**
     * gangN is the section count and TotalN is the entry count across sections. Both are assigned
     * only in the constructor.
     */
    public int gangN, TotalN;

    public Word10() {
        // The section count is set by hand to 1, so it has to agree with the number of rows
        // written below in word, pron, mean and gangT.
        gangN = 1;
        // Java ignores the trailing comma after the last element of an array initializer, so the
        // list holds exactly the 100 strings written here. Entries with two spellings use brackets
        // or parentheses inside a single string, such as "as if[though]", and still count as one
        // entry.
        word = new String[][]{{"aboard ", "about", "above", "according to", "across", "after",
                "against", "along", "alongside", "although", "among", "around", "as",
                "as if[though]", "as long as", "as soon as", "as to", "at", "because",
                "before", "behind", "below", "beneath", "beside", "besides",
                "between", "beyond", "by", "by the time", "concerning", "considering ",
                "depending on", "despite", "down", "due to", "during", "even if",
                "even though", "every time", "except (for)", "excluding ", "following", "for",
                "from", "If", "In", "including", "inside",
                "instead of", "into", "just as", "lest", "like", "long before",
                "near", "next to", "now that", "of", "off", "on",
                "once", "only if", "only when", "onto", "or", "out of",
                "outside", "over", "per", "plus ", "provided (that) ", "providing ",
                "regarding", "since", "so", "so that", "than", "the next time",
                "though", "through", "throughout", "till", "to", "toward",
                "under", "unless", "unlike", "until", "up to", "upon",
                "versus", "via", "when", "where", "whereas", "whether",
                "while", "with", "within", "without",
        }};
        // Each entry here pairs with the word at the same position, so inserting or removing a
        // word means editing this row at that same spot too. Many multi-word phrases, such as
        // "according to" and "as to", have an empty string instead of a bracketed pronunciation.
        pron = new String[][]{{"[\u01ddb\u0254\u0341\u02d0rd]", "[\u01ddb\u00e1ut]", "[\u01ddb\u028c\u0341v]", "",
                "[\u01ddkr\u0254\u0341\u02d0s]", "[\u01fdft\u01ddr]", "[\u01ddg\u00e9nst]",
                "[\u01ddl\u0254\u0341\u02d0\u014b]", "[\u0259\u02ccl\u0252\u014b\u02c8sa\u026ad]",
                "[\u0254\u02d0l\u00f0\u00f3u]", "[\u01ddm\u028c\u0341\u014b]", "[\u01ddr\u00e1und]", "[\u00e6z]", "",
                "", "", "", "[\u00e6t]", "[bik\u0254\u0341\u02d0z]", "[bif\u0254\u0341\u02d0r]", "[bih\u00e1ind] ",
                "[bil\u00f3u]", "[bin\u00ed\u02d0\u03b8]", "[bis\u00e1id]", "[bis\u00e1idz]", "[bitw\u00ed\u02d0n]",
                "[bij\u1f71nd]", "[bai]", "", "[k\u01ddns\u0259\u0341\u02d0rni\u014b]",
                "[k\u01ddns\u00edd\u0259ri\u014b]", "", "[disp\u00e1it]", "[daun]", "", "[dj\u00fa\u0259ri\u014b]", "",
                "", "", "[iks\u00e9pt]", "[\u026ak\u02c8sklu\u02d0d\u026a\u014b]", "[f\u1f71loui\u014b]",
                "[f\u0254\u02d0r]", "[fr\u028cm]", "[if]", "[in]", "[inklu\u0341\u02d0di\u014b]", "[\u00edns\u00e1id]",
                "", "[\u00edntu]", "", "[lest]", "[laik]", "", "[ni\u01ddr]", "", "", "[\u0251v]", "[\u0254\u02d0f]",
                "[\u0251n]", "[w\u028cns]", "", "", "[\u1f71ntu\u02d0]", "[\u0254\u02d0r]", "", "[\u1f71uts\u00e1id]",
                "[\u00f3uv\u01ddr]", "[p\u01dd\u02d0r]", "[pl\u028cs]", "[pr\u01ddv\u00e1idid]",
                "[pr\u0259\u02c8va\u026ad\u026a\u014b]", "[r\u026a\u02c8\u0261\u0251\u02d0d\u026a\u014b]", "[sins]",
                "[sou]", "", "[\u00f0\u00e6n]", "", "[\u00f0ou]", "[\u03b8ru\u02d0]", "[\u03b8ru\u02d0\u00e1ut]",
                "[til]", "[tu\u02d0]", "[t\u0254\u02d0rd]", "[\u028c\u0341nd\u01ddr]", "[\u01ddnl\u00e9s]",
                "[\u028cnl\u00e1ik]", "[\u01ddnt\u00edl]", "", "[\u01ddp\u1f71n]", "[v\u0259\u0341\u02d0rs\u01dds]",
                "[v\u00e1i\u01dd]", "[hwen]", "[hw\u03b5\u01ddr]", "[hw\u03b5\u0259r\u01fdz]",
                "[hw\u00e9\u00f0\u01ddr]", "[hwail]", "[wi\u00f0]", "[wi\u00f0\u00edn]", "[wi\u00f0\u00e1ut]",
        }};
        // Each gloss starts with a part-of-speech tag, either "prep." or "conj.". A word used both
        // ways puts the tags on separate lines joined by "\n". For example, "after" (entry 5) is
        // glossed first as a conjunction and then as a preposition.
        mean = new String[][]{{
                "prep. ~을 타고 ",
                "prep. ~에 대한, ~의 둘레에", "prep. ~위로, ~위에",
                "prep. ~에 따르면, ~에 따라", "prep. ~을 가로질러, ~에 걸쳐, ~을 누비며",
                "conj. ~후에\nprep. ~후에, ~에 비추어 보면",
                "prep. ~에 대한, ~에 맞서는, ~에 비추어",
                "prep. ~을 따라", "prep. ~와 나란히, ~을 따라",
                "conj. 비록 ~이지만", "prep. ~사이의, ~중에서, ~마다, ~에 속하는",
                "prep. ~주변에, ~을 둘러싸고, ~을 따라",
                "prep. ~로(서), ~라고, ~와\nconj. ~하면서, ~때문에, ~때, ~처럼",
                "conj. 마치 ~인 것처럼",
                "conj. ~하는 한, ~하면, ~하는 동안",
                "conj. ~하자마자", "prep. ~에 관해",
                "prep. ~에서, ~때, ~로, ~에 있는[처한]",
                "conj. ~하기 때문에, ~라는 이유로",
                "prep. ~앞에, ~전에\nconj. ~하기 전에, ~하기 전까지",
                "prep. ~뒤에서, ~의 배경에 있는",
                "prep. ~아래로, ~보다 아래로, ~이하",
                "prep. ~아래로, ~아래에", "prep. ~옆의, ~옆에",
                "prep. ~외에도, ~이외에",
                "prep. ~사이에서, ~간의, ~사이로",
                "prep. ~을 넘어, ~을 벗어나, ~을 지나",
                "prep. ~에 의해, ~까지, ~함으로써, ~무렵, ~로",
                "conj. ~할 때쯤에",
                "prep. ~에 관하여, ~에 관련된",
                "prep. ~을 고려하면\nconj. ~임을 고려하면",
                "prep. ~에 따라",
                "prep. ~에도 불구하고",
                "prep. ~을 따라 (내려가는), ~의 아래로",
                "prep. ~ 때문에, ~로 인해",
                "prep. ~동안, ~당시의", "conj. 비록 ~이지만",
                "conj. 비록 ~이지만", "conj. ~할 때마다",
                "prep. ~을 제외하고", "prep. ~을 제외하고 ",
                "prep. ~의 뒤에, ~후에, ~에 뒤이어",
                "prep. ~동안, ~에 대해, ~을 위해, ~을 향해\nconj. ~하기 때문에",
                "prep. ~로부터, ~와, ~출신의, ~로 인한, ~보다",
                "conj. 만약 ~하면, ~인지, ~일지라도, ~한 경우에",
                "prep. ~안에, ~에서, ~에 있어서, ~면에서, ~한 상태로",
                "prep. ~을 포함한", "prep. ~의 안에, ~이내에",
                "prep. ~대신에, ~하는 대신에",
                "prep. ~안으로, ~로의, ~까지, ~에 대한",
                "conj. ~하는 것처럼", "conj. ~하지 않기 위해서",
                "conj. ~하는 것처럼\nprep. ~처럼, ~와 같은[비슷한]",
                "conj. ~하기 오래 전에",
                "prep. ~근처에, ~에 가깝게", "prep. ~옆의",
                "conj. 이제 ~하기 때문에",
                "prep. ~의, ~에 대한, ~중에서, ~하는, ~로 된, ~을[에게]",
                "prep. ~을 벗어나, ~에서 떼어",
                "prep. ~에서, ~에 대한, ~위에, ~을 타고, ~하자마자",
                "conj. 일단 ~하면, ~하자마자, ~하는 대로",
                "conj. 오직 ~할 때만", "conj. 오직 ~할 때만",
                "prep. ~위로", "conj. 또는, 즉, 그렇지 않으면",
                "prep. ~밖으로, ~에서, ~로부터, ~으로, ~을 잃은",
                "prep. ~밖에서, ~을 벗어나",
                "prep. ~위로, ~동안, ~에 대한, ~보다, ~이상, ~전체에",
                "prep. ~당, ~마다",
                "prep. ~을 더한, ~을 더하여",
                "conj. 만약 ~라면", "conj. 만약 ~라면",
                "prep. ~에 관해(서)",
                "conj. ~하기 때문에, ~이래로\nprep. ~이래로",
                "conj. 그래서, 그러므로",
                "conj. ~하도록, ~하기 위해, 그래서",
                "prep. ~보다\nconj. ~하는 것보다",
                "conj. 다음번에 ~할 때",
                "conj. 비록 ~이지만",
                "prep. ~을 통해, ~동안, ~을 헤치며, ~에서 ~까지",
                "prep. ~내내, ~ 전반에 걸쳐, ~의 도처에서",
                "conj. ~할 때까지",
                "prep. ~에(게), ~로, ~와(의), ~까지, ~에 대한",
                "prep. ~(쪽)로, ~에 대한, ~에게, ~을 하도록",
                "prep. ~하에서, ~에 속한",
                "conj. ~하지 않으면, ~하지 않는 한",
                "prep. ~와 달리",
                "conj. ~할 때까지, 결국 ~하다\nprep. ~때까지",
                "prep. ~까지, ~에 달려 있는",
                "prep. ~에, ~위에, ~하자마자",
                "prep. ~대", "prep. ~을 거쳐, ~을 매개로",
                "conj. ~할 때, ~한다는 점에서",
                "conj. ~한 곳에서, ~한 상황에서",
                "conj. ~임에 반하여, 반면에 ~하다",
                "conj. ~인지, ~이든 (아니든)",
                "conj. ~하는 동안, ~하면서, ~인 반면에",
                "prep. ~와 함께, ~을 가진, ~로, ~에게, ~하면서",
                "prep. ~안에, ~안으로",
                "prep. ~없이, ~이 없다면, ~하지 않고",
        }};
        // This is the title of the single section, so its index 0 matches word[0], pron[0] and
        // mean[0].
        gangT = new String[]{"전치사와 접속사"};
        // The count is derived from the word row and is not typed in, so editing the word list
        // updates it automatically. With the list above, wordN is {100}, while the lengths of
        // pron[0] and mean[0] are not checked against it.
        wordN = new int[]{word[0].length};
        // With a single section, the overall total is simply that section's count, so TotalN is
        // 100.
        TotalN = wordN[0];
    }
}
