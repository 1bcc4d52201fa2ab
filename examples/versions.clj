;; Reads version strings into numbers and sorts them, using every var of obnonia.util and
;; obnonia.macros as a Clojure caller would.
(ns versions
  (:require [obnonia.util :as u :refer [compare-chain]]
            [obnonia.macros :refer [minify-regex]]))

(def version-part
  (u/regex (minify-regex "(\\d+)      # a number
                          (?:\\.|$)   # then a dot, or the end")))

(defn parse-version [s]
  (if-let [parts (u/re-linked version-part s)]
    (mapv #(u/parse-natural-number (second %) :throw-exceptions true) parts)
    (u/throw-illegal-argument-exception (str "Not a version: " (pr-str s)))))

(defn compare-versions [a b]
  (compare-chain (compare (get a 0 0) (get b 0 0))
                 (compare (get a 1 0) (get b 1 0))
                 (compare (get a 2 0) (get b 2 0))
                 (compare (count a) (count b))))

(println "pattern:" (pr-str version-part))
(doseq [s ["1.10.0" "1.2.0" "1.2" "v1.2"]]
  (println s "->" (try (parse-version s) (catch IllegalArgumentException e (.getMessage e)))))
(println "sorted:" (sort-by parse-version compare-versions ["1.10.0" "1.2.0" "1.2" "1.9.9"]))
